/* Stand-in for androidx.navigation's NavBackStackEntry: a destination and its arguments. */
package navigation;

import android.os.Bundle;

public final class BackStackEntry {
    public final int destination;
    public final Bundle arguments;

    public BackStackEntry(int destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
