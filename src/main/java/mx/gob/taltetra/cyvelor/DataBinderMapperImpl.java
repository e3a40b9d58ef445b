/*
 * Maps this app's layout resources to their data-binding classes. The static table turns each
 * layout resource ID into an index from 1 to 23. getDataBinder looks that index up, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * around the view. A layout missing from the table gives null. collectDependencies adds one
 * further mapper, taken from the data binding library's base adapters package. The table is filled
 * in the static initializer, so it is complete before any lookup can run.
 */
package mx.gob.taltetra.cyvelor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CalendarBindingImpl;
import app.databinding.DatePickerBinding;
import app.databinding.DocumentCardBinding;
import app.databinding.DocumentDetailBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.DocumentListBinding;
import app.databinding.ExpandableCardBindingImpl;
import app.databinding.HeaderBinding;
import databinding.IndexBindingImpl;
import app.databinding.ItemNameBindingImpl;
import databinding.LatestPublicationsBindingImpl;
import app.databinding.MainTabsBindingImpl;
import app.databinding.MainToolbarContainerBinding;
import app.databinding.NavActivityBinding;
import app.databinding.PeriodicoBindingImpl;
import app.databinding.PeriodicoCardBinding;
import app.databinding.PeriodicoDetailBindingImpl;
import databinding.PublicationRequirementsBindingImpl;
import app.databinding.ProgressBinding;
import app.databinding.RecentListBindingImpl;
import app.databinding.SearchBinding;
import app.databinding.SearchFormBinding;
import app.databinding.TabsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource IDs and values are the indexes 1 to 23. SparseIntArray.get returns
   * 0 for a missing key, which is why every lookup tests for a value above 0.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 23 matches the number of put calls below. It only sets the starting
    // size, so adding an entry still works.
    SparseIntArray local = new SparseIntArray(23);
    layoutIds = local;
    // Each index here must match its case label in getDataBinder. If a number changes on only one
    // side, the lookup builds the wrong binding, throws for a valid tag, or returns null.
    local.put(R.layout.activity_main, 1);
    local.put(R.layout.dialog_month_year_dialog, 2);
    local.put(R.layout.fragment_buscar_documento, 3);
    local.put(R.layout.fragment_detallada, 4);
    local.put(R.layout.fragment_historial, 5);
    local.put(R.layout.fragment_inicio, 6);
    local.put(R.layout.fragment_mas_consultados, 7);
    local.put(R.layout.fragment_cyvelor, 8);
    local.put(R.layout.fragment_periodico, 9);
    local.put(R.layout.fragment_por_calendario, 10);
    local.put(R.layout.fragment_por_indice, 11);
    local.put(R.layout.fragment_requisitos_publicacion, 12);
    local.put(R.layout.fragment_ultimas_publicaciones, 13);
    local.put(R.layout.historial_poe_activity, 14);
    local.put(R.layout.item_busqueda_calendario, 15);
    local.put(R.layout.item_busqueda_cyvelor, 16);
    local.put(R.layout.item_detalle_periodico, 17);
    local.put(R.layout.item_historial, 18);
    local.put(R.layout.item_loading, 19);
    local.put(R.layout.item_mas_consultados, 20);
    local.put(R.layout.item_periodico, 21);
    local.put(R.layout.item_ultimas_publicaciones, 22);
    local.put(R.layout.requisito_item, 23);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the single mapper it holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_loading gives 19, which reaches case 19 and builds
    // ProgressBinding. An ID that is not in the table gives 0 and skips straight to the final
    // return of null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be in the table. A null tag then
      // throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares the tag with equals against one constant string. Any other String,
          // or a tag of another type, falls through to an IllegalArgumentException that reports
          // the tag it received.
          if ("layout/activity_main_0".equals(tag)) {
            return new NavActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_month_year_dialog_0".equals(tag)) {
            return new DatePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_month_year_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_buscar_documento_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buscar_documento is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_detallada_0".equals(tag)) {
            return new SearchFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detallada is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_historial_0".equals(tag)) {
            return new DocumentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historial is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_inicio_0".equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inicio is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_mas_consultados_0".equals(tag)) {
            return new RecentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mas_consultados is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_cyvelor_0".equals(tag)) {
            return new MainTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cyvelor is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_periodico_0".equals(tag)) {
            return new TabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_periodico is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_por_calendario_0".equals(tag)) {
            return new CalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_por_calendario is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_por_indice_0".equals(tag)) {
            return new IndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_por_indice is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_requisitos_publicacion_0".equals(tag)) {
            return new PublicationRequirementsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisitos_publicacion is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_ultimas_publicaciones_0".equals(tag)) {
            return new LatestPublicationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ultimas_publicaciones is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/historial_poe_activity_0".equals(tag)) {
            return new MainToolbarContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for historial_poe_activity is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_busqueda_calendario_0".equals(tag)) {
            return new PeriodicoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_busqueda_calendario is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_busqueda_cyvelor_0".equals(tag)) {
            return new DocumentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_busqueda_cyvelor is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_detalle_periodico_0".equals(tag)) {
            return new DocumentCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detalle_periodico is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_historial_0".equals(tag)) {
            return new DocumentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_historial is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_mas_consultados_0".equals(tag)) {
            return new ItemNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mas_consultados is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_periodico_0".equals(tag)) {
            return new PeriodicoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_periodico is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_ultimas_publicaciones_0".equals(tag)) {
            return new PeriodicoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ultimas_publicaciones is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/requisito_item_0".equals(tag)) {
            return new ExpandableCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for requisito_item is invalid. Received: " + tag);
        }
      }
    }
    // Only an index of 0 reaches this line. Every table value from 1 to 23 has a case, and each
    // case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only when the layout is in the table. A null tag
      // throws just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null here.
    return null;
  }
}
