/*
 * Keeps the visit detail screen's views in step with four variables: a date masker, the visit, the
 * view model and a photo count. mapBindings gathers twelve views into an array. The constructor
 * hands eight of them to the superclass, keeps four itself, then marks everything dirty. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings later takes
 * and clears mDirtyFlags under the lock and recomputes only the outputs whose input bits are set.
 */
package velsadex.apps.hr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import velsadex.apps.hr.R;

/**
 * Binding for the visit detail screen; bits 0x1 dateMasker, 0x2 visit, 0x4 viewModel, 0x8 nPhoto,
 * 0x10 invalidateAll.
 */
public class ActivityVisitDetailBindingImpl extends ActivityVisitDetailBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids that mapBindings looks up, each with its fixed slot in the bindings array: svContainer
    // at 10, ivBlock at 11.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.svContainer, 10);
    sViewsWithIds.put(R.id.ivBlock, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Unnamed text views filled by expressions: index 3 shows the formatted createdAt, 6 the alasan
   * text and 8 the photo count label.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView8;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityVisitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots, 0 to 11: 10 and 11 come from sViewsWithIds, and the rest, with the root at 0,
    // come from the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, so no variable's own changes are watched; the views only
    // update through the setters or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (com.google.android.gms.maps.MapView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        );
    // mapBindings has already read the layout's binding tags; clearing them leaves each view's tag
    // free.
    this.etDeskripsi.setTag(null);
    this.etKeperluan.setTag(null);
    this.mapView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.rvPhoto.setTag(null);
    this.tvLocation.setTag(null);
    this.vAlasan.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10 rather than ORing it. Every mask tested in executeBindings (0x13, 0x12,
        // 0x14, 0x18) contains 0x10, so the next pass recomputes every output. This also replaces
        // the all-ones start value of mDirtyFlags.
        mDirtyFlags = 0x10L;
    }
    // requestRebind posts executeBindings for the next frame instead of running it now, so several
    // changes made before then share one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still owed; this layout has no nested bindings to check as
      // well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for a variable id this layout does not declare; a known id with a value of the
    // wrong type fails with ClassCastException at the cast.
    boolean variableSet = true;
    if (velsadex.apps.hr.BR.dateMasker == variableId) {
      setDateMasker((velsadex.apps.hr.util.DateTimeMasker) variable);
    }
    else if (velsadex.apps.hr.BR.visit == variableId) {
      setVisit((velsadex.apps.hr.data.room.visit.Visit) variable);
    }
    else if (velsadex.apps.hr.BR.viewModel == variableId) {
      setViewModel((velsadex.apps.hr.ui.visit.detail.VisitDetailViewModel) variable);
    }
    else if (velsadex.apps.hr.BR.nPhoto == variableId) {
      setNPhoto((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDateMasker(@Nullable velsadex.apps.hr.util.DateTimeMasker DateMasker) {
    this.mDateMasker = DateMasker;
    synchronized(this) {
        // OR keeps bits from other setters: setVisit then setNPhoto before the next frame leaves
        // 0x2 | 0x8 = 0xA, and one pass updates both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(velsadex.apps.hr.BR.dateMasker);
    super.requestRebind();
  }
  @Override
  public void setVisit(@Nullable velsadex.apps.hr.data.room.visit.Visit Visit) {
    this.mVisit = Visit;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(velsadex.apps.hr.BR.visit);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable velsadex.apps.hr.ui.visit.detail.VisitDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(velsadex.apps.hr.BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setNPhoto(@Nullable java.lang.Integer NPhoto) {
    this.mNPhoto = NPhoto;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(velsadex.apps.hr.BR.nPhoto);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (the local field count is 0), so there is nothing to match
    // and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear in one locked step: a setter that runs during this pass sets its bit again
    // and requests another rebind, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String visitKeperluan = null;
    java.lang.String visitCreatedAt = null;
    java.lang.String visitAddress = null;
    velsadex.apps.hr.util.DateTimeMasker dateMasker = mDateMasker;
    velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryPhotoAdapter viewModelPhotoAdapter = null;
    java.lang.String visitDescription = null;
    java.lang.String visitAlasan = null;
    boolean textUtilsIsEmptyVisitAlasan = false;
    java.lang.String mboundView8AndroidStringLblVisitPhotoNPhoto = null;
    int textUtilsIsEmptyVisitAlasanViewGONEViewVISIBLE = 0;
    java.lang.String dateMaskerConvertVisitCreatedAtYyyyMMddHHMmSsDMmmYyyyHHMm = null;
    velsadex.apps.hr.data.room.visit.Visit visit = mVisit;
    velsadex.apps.hr.ui.visit.detail.VisitDetailViewModel viewModel = mViewModel;
    java.lang.Integer nPhoto = mNPhoto;

    // 0x13 covers dateMasker, visit and full invalidation, because the date text needs both. For
    // example, setDateMasker alone gives 0x1, so only this block and the matching mboundView3
    // update run.
    if ((dirtyFlags & 0x13L) != 0) {


        if (visit != null) {
            // read visit.createdAt
            visitCreatedAt = visit.getCreatedAt();
        }


        // With no dateMasker the text stays null and mboundView3 is cleared; with no visit,
        // convert still runs and is given a null createdAt.
        if (dateMasker != null) {
            // read dateMasker.convert(visit.createdAt, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy, HH:mm")
            dateMaskerConvertVisitCreatedAtYyyyMMddHHMmSsDMmmYyyyHHMm = dateMasker.convert(visitCreatedAt, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy, HH:mm");
        }
        // Visit fields are read only when visit changed or on full invalidation; a null visit
        // leaves all four null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (visit != null) {
                    // read visit.keperluan
                    visitKeperluan = visit.getKeperluan();
                    // read visit.address
                    visitAddress = visit.getAddress();
                    // read visit.description
                    visitDescription = visit.getDescription();
                    // read visit.alasan
                    visitAlasan = visit.getAlasan();
                }


                // read TextUtils.isEmpty(visit.alasan)
                textUtilsIsEmptyVisitAlasan = android.text.TextUtils.isEmpty(visitAlasan);
            if((dirtyFlags & 0x12L) != 0) {
                // TextUtils.isEmpty is true for null or empty text, so a missing alasan hides
                // vAlasan with GONE and any text shows it.
                if(textUtilsIsEmptyVisitAlasan) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(visit.alasan) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyVisitAlasanViewGONEViewVISIBLE = ((textUtilsIsEmptyVisitAlasan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {



            // A null view model leaves the adapter null, which clears rvPhoto's adapter when the
            // 0x14 block runs.
            if (viewModel != null) {
                // read viewModel.photoAdapter
                viewModelPhotoAdapter = viewModel.getPhotoAdapter();
            }
    }
    // The label is the lbl_visit_photo string resource formatted with nPhoto as its argument,
    // rebuilt whenever nPhoto changes or on full invalidation.
    if ((dirtyFlags & 0x18L) != 0) {



            // read @android:string/lbl_visit_photo
            mboundView8AndroidStringLblVisitPhotoNPhoto = mboundView8.getResources().getString(R.string.lbl_visit_photo, nPhoto);
    }
    // batch finished
    if ((dirtyFlags & 0x12L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeskripsi, visitDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKeperluan, visitKeperluan);
        // Visit.loadLocation gets the map view and the whole visit, which may be null, rather than
        // a single field.
        velsadex.apps.hr.data.room.visit.Visit.loadLocation(this.mapView, visit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, visitAlasan);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, visitAddress);
        this.vAlasan.setVisibility(textUtilsIsEmptyVisitAlasanViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateMaskerConvertVisitCreatedAtYyyyMMddHHMmSsDMmmYyyyHHMm);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringLblVisitPhotoNPhoto);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // api target 1

        this.rvPhoto.setAdapter(viewModelPhotoAdapter);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dateMasker
      flag 1 (0x2L): visit
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): nPhoto
      flag 4 (0x10L): null
      flag 5 (0x20L): TextUtils.isEmpty(visit.alasan) ? View.GONE : View.VISIBLE
      flag 6 (0x40L): TextUtils.isEmpty(visit.alasan) ? View.GONE : View.VISIBLE
  flag mapping end*/
  //end
}
