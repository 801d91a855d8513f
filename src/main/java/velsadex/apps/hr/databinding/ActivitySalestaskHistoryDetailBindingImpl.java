/*
 * Binds a sales task history detail screen's views to up to five variables, pushing field values
 * into text fields, a map, a signature image and a photo list. Setters store a variable, set its
 * bit in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the view groups whose mask matches. Bit 0x20 comes from
 * invalidateAll and is part of every mask, so a full invalidate refreshes everything. The lock
 * guards mDirtyFlags, which setters and the binding pass share.
 */
package velsadex.apps.hr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import velsadex.apps.hr.R;

public class ActivitySalestaskHistoryDetailBindingImpl extends ActivitySalestaskHistoryDetailBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 11 to 17 in the bindings
        // array, while the expression-bound views take the lower slots, 18 in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svContainer, 11);
        sViewsWithIds.put(R.id.vIsOrder, 12);
        sViewsWithIds.put(R.id.tilIsOrder, 13);
        sViewsWithIds.put(R.id.btnIsOrder, 14);
        sViewsWithIds.put(R.id.vIsPay, 15);
        sViewsWithIds.put(R.id.tilIsPay, 16);
        sViewsWithIds.put(R.id.btnIsPay, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivitySalestaskHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-slot array, using sViewsWithIds to place
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySalestaskHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched; each slot is
        // cast to the view type the base class expects.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tags that identified these views during mapping, now that they are held in
        // fields.
        this.etCustomerName.setTag(null);
        this.etDeskripsi.setTag(null);
        this.etIsOrder.setTag(null);
        this.etIsPay.setTag(null);
        this.mapView.setTag(null);
        // Slot 1 is a layout without an id, held only in this subclass.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.rvPhotoProduct.setTag(null);
        this.tvCheckinDate.setTag(null);
        this.tvCheckoutDate.setTag(null);
        this.vSignature.setTag(null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is included in all three masks checked by executeBindings (0x21, 0x23, 0x30), so
        // every view group is refreshed on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x20 from invalidateAll, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is compared in a fixed order. An unmatched id leaves every variable untouched
        // and returns false, so callers can tell it was not accepted. For a matched id, a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setSales((velsadex.apps.hr.data.room.salestask.SalesTaskHistory) variable);
        }
        else if (3 == variableId) {
            setDateMasker((velsadex.apps.hr.util.DateTimeMasker) variable);
        }
        else if (9 == variableId) {
            setPreview((velsadex.apps.hr.util.ImagePreview) variable);
        }
        else if (1 == variableId) {
            setActivity((velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailActivity) variable);
        }
        else if (17 == variableId) {
            setViewModel((velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSales(@Nullable velsadex.apps.hr.data.room.salestask.SalesTaskHistory Sales) {
        // The field is assigned before the bit is set, so a pass that sees bit 0x1 reads the new
        // value. That bit drives the customer, description, order, payment, map, signature and
        // both date texts.
        this.mSales = Sales;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDateMasker(@Nullable velsadex.apps.hr.util.DateTimeMasker DateMasker) {
        // Bit 0x2 reaches only the check-in and check-out date texts, through the 0x23 mask.
        this.mDateMasker = DateMasker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPreview(@Nullable velsadex.apps.hr.util.ImagePreview Preview) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPreview = Preview;
    }
    @Override
    public void setActivity(@Nullable velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailViewModel ViewModel) {
        // Bit 0x10 drives only the photo list adapter, through the 0x30 mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean salesIsOrderJavaLangObjectNull = false;
        java.lang.String salesCheckout = null;
        java.lang.String salesTtd = null;
        java.lang.String salesCheckin = null;
        java.lang.String salesCustomer = null;
        java.lang.String salesIsPayEtIsPayAndroidStringTidak = null;
        java.lang.Boolean salesIsOrder = null;
        velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryPhotoAdapter viewModelPhotoAdapterProduct = null;
        // Variables are read once into locals so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        velsadex.apps.hr.data.room.salestask.SalesTaskHistory sales = mSales;
        java.lang.String salesIsOrderEtIsOrderAndroidStringYa = null;
        boolean salesIsPayJavaLangObjectNull = false;
        java.lang.String dateMaskerConvertCheckoutYyyyMMddHHMmSsDMmmYyyyHHMm = null;
        java.lang.String dateMaskerConvertCheckinYyyyMMddHHMmSsDMmmYyyyHHMm = null;
        velsadex.apps.hr.util.DateTimeMasker dateMasker = mDateMasker;
        velsadex.apps.hr.ui.salestask.detail.SalesTaskHistoryDetailViewModel viewModel = mViewModel;
        java.lang.Boolean salesIsPay = null;
        java.lang.String salesDescription = null;

        if ((dirtyFlags & 0x23L) != 0) {



                // When sales is null both date strings stay null and are still passed to convert.
                if (sales != null) {
                    // read sales.checkout
                    salesCheckout = sales.getCheckout();
                    // read sales.checkin
                    salesCheckin = sales.getCheckin();
                }
                // With a null dateMasker both date texts end up set to null.
                if (dateMasker != null) {
                    // read dateMasker.convert(sales.checkout, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy, HH:mm")
                    dateMaskerConvertCheckoutYyyyMMddHHMmSsDMmmYyyyHHMm = dateMasker.convert(salesCheckout, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy, HH:mm");
                    // read dateMasker.convert(sales.checkin, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy, HH:mm")
                    dateMaskerConvertCheckinYyyyMMddHHMmSsDMmmYyyyHHMm = dateMasker.convert(salesCheckin, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy, HH:mm");
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                if (sales != null) {
                    // read sales.customer
                    salesCustomer = sales.getCustomer();
                    // read sales.ttd
                    salesTtd = sales.getTtd();
                    // read sales.isOrder
                    salesIsOrder = sales.isOrder();
                    // read sales.description
                    salesDescription = sales.getDescription();
                    // read sales.isPay
                    salesIsPay = sales.isPay();
                }


                // read ViewDataBinding.safeUnbox(sales.isOrder)
                salesIsOrderJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(salesIsOrder);
                // read ViewDataBinding.safeUnbox(sales.isPay)
                salesIsPayJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(salesIsPay);
            // Records the chosen branch in the local copy of the flags: 0x200 or 0x100 for the
            // order flag, and 0x80 or 0x40 for the payment flag.
            if((dirtyFlags & 0x21L) != 0) {
                if(salesIsOrderJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(salesIsPayJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(sales.isOrder) ? "Ya" : "Tidak"
                salesIsOrderEtIsOrderAndroidStringYa = ((salesIsOrderJavaLangObjectNull) ? ("Ya") : ("Tidak"));
                // read ViewDataBinding.safeUnbox(sales.isPay) ? "Ya" : "Tidak"
                salesIsPayEtIsPayAndroidStringTidak = ((salesIsPayJavaLangObjectNull) ? ("Ya") : ("Tidak"));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null view model leaves the adapter null, which is then set on the list as its
            // adapter.
            if(viewModel != null) {
                // read viewModel.photoAdapterProduct
                viewModelPhotoAdapterProduct = viewModel.getPhotoAdapterProduct();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerName, salesCustomer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeskripsi, salesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsOrder, salesIsOrderEtIsOrderAndroidStringYa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsPay, salesIsPayEtIsPayAndroidStringTidak);
            // The whole sales object, possibly null, is passed to the map helper rather than
            // single fields.
            velsadex.apps.hr.data.room.salestask.SalesTaskHistory.loadLocation(this.mapView, sales);
            velsadex.apps.hr.data.room.salestask.SalesTaskHistory.loadImage(this.vSignature, salesTtd);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvPhotoProduct.setAdapter(viewModelPhotoAdapterProduct);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckinDate, dateMaskerConvertCheckinYyyyMMddHHMmSsDMmmYyyyHHMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutDate, dateMaskerConvertCheckoutYyyyMMddHHMmSsDMmmYyyyHHMm);
        }
    }
}
