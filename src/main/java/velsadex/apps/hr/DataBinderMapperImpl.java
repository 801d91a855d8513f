/*
 * Maps this app's three data binding layouts to their binding classes. A layout resource id is
 * first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and a binding is
 * built only after the root view's tag matches. An id it does not know yields null, so the merged
 * root mapper can ask its other mappers. getLayoutId turns a tag back into a resource id,
 * convertBrIdToString names variable ids, and collectDependencies returns the base adapters
 * mapper.
 */
package velsadex.apps.hr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import velsadex.apps.hr.databinding.ActivitySalestaskHistoryDetailBindingImpl;
import velsadex.apps.hr.databinding.ActivitySalestaskOutletDetailBindingImpl;
import velsadex.apps.hr.databinding.ActivityVisitDetailBindingImpl;

/**
 * The app's mapper: each data binding layout to its binding class. A layout is accepted only with
 * the root tag "layout/NAME_0" that the layout processor writes into the stripped layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this app's layouts".
   */
  private static final int LAYOUT_ACTIVITYSALESTASKHISTORYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYSALESTASKOUTLETDETAIL = 2;

  private static final int LAYOUT_ACTIVITYVISITDETAIL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(velsadex.apps.hr.R.layout.activity_salestask_history_detail, LAYOUT_ACTIVITYSALESTASKHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velsadex.apps.hr.R.layout.activity_salestask_outlet_detail, LAYOUT_ACTIVITYSALESTASKOUTLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velsadex.apps.hr.R.layout.activity_visit_detail, LAYOUT_ACTIVITYVISITDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a layout known here reaches this check, so a root without a tag throws for these ids
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSALESTASKHISTORYDETAIL: {
          if ("layout/activity_salestask_history_detail_0".equals(tag)) {
            return new ActivitySalestaskHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salestask_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESTASKOUTLETDETAIL: {
          if ("layout/activity_salestask_outlet_detail_0".equals(tag)) {
            return new ActivitySalestaskOutletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salestask_outlet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITDETAIL: {
          // Trace: for R.layout.activity_visit_detail the lookup gives 3, and a root tagged
          // "layout/activity_visit_detail_0" yields ActivityVisitDetailBindingImpl; any other tag,
          // such as one ending in _1, throws with the tag received.
          if ("layout/activity_visit_detail_0".equals(tag)) {
            return new ActivityVisitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup, because each of the three cases either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A binding with several root views is looked up by the first view's tag; a null or empty
    // array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 18 give the names put in InnerBrLookup; any other id gives null from
    // SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The merged root mapper also adds each mapper's dependencies, so the base adapters mapper
    // returned here is searched too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0, "_all", is the data binding id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "dateMasker");
      sKeys.put(4, "display");
      sKeys.put(5, "image");
      sKeys.put(6, "leave");
      sKeys.put(7, "nPhoto");
      sKeys.put(8, "overtime");
      sKeys.put(9, "preview");
      sKeys.put(10, "reimbursement");
      sKeys.put(11, "reimbursementitem");
      sKeys.put(12, "sales");
      sKeys.put(13, "session");
      sKeys.put(14, "slip");
      sKeys.put(15, "total");
      sKeys.put(16, "user");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "visit");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each key is the tag getDataBinder checks, so a tag read from a root view maps back to its
      // layout; for example, "layout/activity_visit_detail_0" gives
      // R.layout.activity_visit_detail.
      sKeys.put("layout/activity_salestask_history_detail_0", velsadex.apps.hr.R.layout.activity_salestask_history_detail);
      sKeys.put("layout/activity_salestask_outlet_detail_0", velsadex.apps.hr.R.layout.activity_salestask_outlet_detail);
      sKeys.put("layout/activity_visit_detail_0", velsadex.apps.hr.R.layout.activity_visit_detail);
    }
  }
}
