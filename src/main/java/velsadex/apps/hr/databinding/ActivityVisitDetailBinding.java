/*
 * Declares the view references and bindable variables for the visit detail screen's binding, plus
 * static factories that inflate or attach the activity_visit_detail layout. Subclasses supply the
 * setters, which store values in the protected m fields that the getters return. The inflate and
 * bind overloads without a component forward to the deprecated overloads with DataBindingUtil's
 * default component. Those in turn delegate to ViewDataBinding's inflateInternal or bind with the
 * layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import velsadex.apps.hr.R;
import velsadex.apps.hr.data.room.visit.Visit;
import velsadex.apps.hr.ui.visit.detail.VisitDetailViewModel;
import velsadex.apps.hr.util.DateTimeMasker;

public abstract class ActivityVisitDetailBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor from the mapped layout and cannot be
   * reassigned, since they are final.
   */
  @NonNull
  public final EditText etDeskripsi;

  @NonNull
  public final EditText etKeperluan;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final LinearLayout vAlasan;

  @Bindable
  protected DateTimeMasker mDateMasker;

  @Bindable
  protected Integer mNPhoto;

  @Bindable
  protected VisitDetailViewModel mViewModel;

  @Bindable
  protected Visit mVisit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * are stored in the same order they are declared.
   */
  protected ActivityVisitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDeskripsi, EditText etKeperluan, ImageView ivBlock,
      MapView mapView, RecyclerView rvPhoto, NestedScrollView svContainer, TextView tvLocation,
      LinearLayout vAlasan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeskripsi = etDeskripsi;
    this.etKeperluan = etKeperluan;
    this.ivBlock = ivBlock;
    this.mapView = mapView;
    this.rvPhoto = rvPhoto;
    this.svContainer = svContainer;
    this.tvLocation = tvLocation;
    this.vAlasan = vAlasan;
  }

  public abstract void setDateMasker(@Nullable DateTimeMasker DateMasker);

  public abstract void setVisit(@Nullable Visit Visit);

  @Nullable
  public Visit getVisit() {
    return mVisit;
  }

  public abstract void setViewModel(@Nullable VisitDetailViewModel ViewModel);

  @Nullable
  public VisitDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNPhoto(@Nullable Integer NPhoto);

  @Nullable
  public Integer getNPhoto() {
    return mNPhoto;
  }

  @Nullable
  public DateTimeMasker getDateMasker() {
    return mDateMasker;
  }

  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil also
    // applies to this inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityVisitDetailBinding>inflateInternal(inflater, R.layout.activity_visit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityVisitDetailBinding>inflateInternal(inflater, R.layout.activity_visit_detail, null, false, component);
  }

  public static ActivityVisitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVisitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the returned binding to this type.
    return (ActivityVisitDetailBinding)bind(component, view, R.layout.activity_visit_detail);
  }
}
