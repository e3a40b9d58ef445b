package mx.gob.taltetra.cyvelor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Starts the app the way its host does (ScreenTest): the web-service stand-in on loopback, then
 * MainActivity under Robolectric. Optionally shows a bottom-navigation item or a tab named by
 * -Dscreen, saves the screen as target/screen.png and prints the texts it shows. Not a test: the
 * README's start command runs it with -Dtest=AppLauncher.
 */
@Config(qualifiers = "w400dp-h800dp")
public class AppLauncher extends ScreenTest {

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            show(screen);
            settle();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
        printTexts(root);
    }

    /** Selects the bottom item or the tab whose title is the given name. */
    private void show(String name) {
        Menu menu = activity.navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (name.equalsIgnoreCase(String.valueOf(menu.getItem(i).getTitle()))) {
                activity.navView.setSelectedItemId(menu.getItem(i).getItemId());
                return;
            }
        }
        for (int item : new int[]{R.id.navigation_periodico, R.id.navigation_cyvelor}) {
            activity.navView.setSelectedItemId(item);
            settle();
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
                if (name.equalsIgnoreCase(String.valueOf(tabs.getTabAt(i).getText()))) {
                    tabs.getTabAt(i).select();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No bottom item or tab is named " + name);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
