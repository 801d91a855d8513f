/*
 * Binds the activity_salestask_history_detail layout to typed view fields and data-binding
 * variables for the sales task history detail screen. A caller first gets an instance through
 * inflate or bind. Both resolve to ViewDataBinding with this layout id and, unless a component is
 * passed, the default DataBindingComponent. The constructor then stores each view reference once.
 * Afterwards the caller sets the variables through the abstract setters. Each getter returns the
 * field its setter fills, so it returns null until that setter has run.
 */
package velsadex.apps.hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import velsadex.apps.hr.R;
import velsadex.apps.hr.data.room.salestask.SalesTaskHistory;
import velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailActivity;
import velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailViewModel;
import velsadex.apps.hr.util.DateTimeMasker;
import velsadex.apps.hr.util.ImagePreview;

/**
 * Base binding for the sales task history detail layout: the views that have an id and the five
 * variables; the Impl class supplies the setters.
 */
public abstract class ActivitySalestaskHistoryDetailBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as setOnClickListener are available
   * without a cast.
   */
  @NonNull
  public final View btnIsOrder;

  @NonNull
  public final View btnIsPay;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etDeskripsi;

  @NonNull
  public final TextInputEditText etIsOrder;

  @NonNull
  public final TextInputEditText etIsPay;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvPhotoProduct;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextInputLayout tilIsOrder;

  @NonNull
  public final TextInputLayout tilIsPay;

  @NonNull
  public final TextView tvCheckinDate;

  @NonNull
  public final TextView tvCheckoutDate;

  @NonNull
  public final LinearLayout vIsOrder;

  @NonNull
  public final LinearLayout vIsPay;

  @NonNull
  public final ImageView vSignature;

  @Bindable
  protected SalesTaskHistoryDetailActivity mActivity;

  @Bindable
  protected DateTimeMasker mDateMasker;

  @Bindable
  protected ImagePreview mPreview;

  @Bindable
  protected SalesTaskHistory mSales;

  @Bindable
  protected SalesTaskHistoryDetailViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout watches; the
   * seventeen view arguments are stored unchanged in final fields and never reassigned.
   */
  protected ActivitySalestaskHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnIsOrder, View btnIsPay, EditText etCustomerName,
      EditText etDeskripsi, TextInputEditText etIsOrder, TextInputEditText etIsPay, MapView mapView,
      CoordinatorLayout rootLayout, RecyclerView rvPhotoProduct, NestedScrollView svContainer,
      TextInputLayout tilIsOrder, TextInputLayout tilIsPay, TextView tvCheckinDate,
      TextView tvCheckoutDate, LinearLayout vIsOrder, LinearLayout vIsPay, ImageView vSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIsOrder = btnIsOrder;
    this.btnIsPay = btnIsPay;
    this.etCustomerName = etCustomerName;
    this.etDeskripsi = etDeskripsi;
    this.etIsOrder = etIsOrder;
    this.etIsPay = etIsPay;
    this.mapView = mapView;
    this.rootLayout = rootLayout;
    this.rvPhotoProduct = rvPhotoProduct;
    this.svContainer = svContainer;
    this.tilIsOrder = tilIsOrder;
    this.tilIsPay = tilIsPay;
    this.tvCheckinDate = tvCheckinDate;
    this.tvCheckoutDate = tvCheckoutDate;
    this.vIsOrder = vIsOrder;
    this.vIsPay = vIsPay;
    this.vSignature = vSignature;
  }

  /**
   * Abstract: the concrete binding decides how a new value reaches the views. Null is accepted, as
   * for every setter here.
   */
  public abstract void setSales(@Nullable SalesTaskHistory Sales);

  @Nullable
  public SalesTaskHistory getSales() {
    return mSales;
  }

  public abstract void setDateMasker(@Nullable DateTimeMasker DateMasker);

  @Nullable
  public DateTimeMasker getDateMasker() {
    return mDateMasker;
  }

  public abstract void setPreview(@Nullable ImagePreview Preview);

  @Nullable
  public ImagePreview getPreview() {
    return mPreview;
  }

  public abstract void setActivity(@Nullable SalesTaskHistoryDetailActivity Activity);

  @Nullable
  public SalesTaskHistoryDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SalesTaskHistoryDetailViewModel ViewModel);

  @Nullable
  public SalesTaskHistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySalestaskHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalestaskHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the same root and attachToRoot meaning as
    // LayoutInflater.inflate and returns the binding for its root view; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivitySalestaskHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_salestask_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalestaskHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached; the caller must attach getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalestaskHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root element's layout attributes are not resolved against
    // any parent.
    return ViewDataBinding.<ActivitySalestaskHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_salestask_history_detail, null, false, component);
  }

  public static ActivitySalestaskHistoryDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySalestaskHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of an activity_salestask_history_detail layout.
    return (ActivitySalestaskHistoryDetailBinding)bind(component, view, R.layout.activity_salestask_history_detail);
  }
}
