/*
 * Binds one outlet row to its views. Five settable values are stored by their setters: the
 * order-platform flag, language, currency symbol, point-to-currency flag and outlet data. Each
 * setter marks its own bit in mDirtyFlags and requests a rebind, and executeBindings later reads
 * and clears those bits and updates only the views whose inputs changed. The constructor pulls 13
 * views out of the inflated layout by slot, five of them (slots 8 to 12) only by id, then calls
 * invalidateAll so the first pass writes every view. setVariable sets the same five values by
 * numeric id, and mDirtyFlags is only touched under the object's lock.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class ItemExpRvOutletGroupOutletlevelBindingImpl extends ItemExpRvOutletGroupOutletlevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views at slots 8 to 12 carry ids but no bound expressions; mapBindings uses this
        // table to place them into the bindings array at exactly those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clOutlet, 8);
        sViewsWithIds.put(R.id.ivOutlet, 9);
        sViewsWithIds.put(R.id.glHAchievement, 10);
        sViewsWithIds.put(R.id.ivExpandCollapse, 11);
        sViewsWithIds.put(R.id.glHBesideArrow, 12);
    }

    public ItemExpRvOutletGroupOutletlevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 7 hold the views with bound
        // expressions, and slots 8 to 12 hold the id-only views listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemExpRvOutletGroupOutletlevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track. Each slot is cast to the type of the matching superclass parameter, so a slot
        // pointing at a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (apps.maxerience.clicktowin.utils.view.DrawableClickTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags are cleared on the eight bound views, slots 0 to 7, once they have been located.
        this.clParent.setTag(null);
        this.clStatusBar.setTag(null);
        this.ivSmiley.setTag(null);
        this.tvAchievement.setTag(null);
        this.tvLastSessionDateTime.setTag(null);
        this.tvOrder.setTag(null);
        this.tvOutletName.setTag(null);
        this.tvScoreStatus.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 5, whose bit is in every mask that executeBindings
        // tests, so every bound view is written even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: flag 5 alone is enough because 0x20 is part of
                // the 0x21, 0x22, 0x30 and 0x3c masks, and it replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value and flag 5.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every field untouched and return false. A value of the wrong type for
        // its id fails the cast with ClassCastException, while null passes through to the setter.
        boolean variableSet = true;
        if (13 == variableId) {
            setHasOrderPlatform((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else if (7 == variableId) {
            setCurrencySymbol((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setIsPointToCurrency((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setOutletData((apps.maxerience.clicktowin.network.model.outlet.OutletData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit under the lock, notifies the same property id
     * that setVariable uses, and schedules a rebind. Bits from several setters accumulate until
     * executeBindings clears them, so one pass sees all of them.
     */
    public void setHasOrderPlatform(@Nullable java.lang.Boolean HasOrderPlatform) {
        this.mHasOrderPlatform = HasOrderPlatform;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setCurrencySymbol(@Nullable java.lang.String CurrencySymbol) {
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsPointToCurrency(@Nullable java.lang.Boolean IsPointToCurrency) {
        this.mIsPointToCurrency = IsPointToCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setOutletData(@Nullable apps.maxerience.clicktowin.network.model.outlet.OutletData OutletData) {
        this.mOutletData = OutletData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Always false, because with zero observable local fields there is no field change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanHasOrderPlatform = false;
        java.lang.Boolean hasOrderPlatform = mHasOrderPlatform;
        java.lang.String languageOrder = null;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.String currencySymbol = mCurrencySymbol;
        java.lang.Boolean isPointToCurrency = mIsPointToCurrency;
        boolean booleanIsPointToCurrency = false;
        apps.maxerience.clicktowin.network.model.outlet.OutletData outletData = mOutletData;
        boolean outletDataIsEmpty = false;
        int outletDataIsEmpty1 = 0;
        java.lang.String outletDataSessionStartDate = null;
        java.lang.String resourcesGetStringTvOutletNameAndroidStringOutletNameCode = null;
        java.lang.String outletDataSessionStartDateTime = null;
        java.lang.String outletDataOutletCode = null;
        java.lang.String outletDataOutletName = null;

        // Mask 0x21 is hasOrderPlatform or invalidate-all. safeUnbox turns a null Boolean into
        // false, so an unset flag behaves as false.
        if ((dirtyFlags & 0x21L) != 0) {

                // read hasOrderPlatform
                booleanHasOrderPlatform = androidx.databinding.ViewDataBinding.safeUnbox(hasOrderPlatform);
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // A null language leaves languageOrder null, which then clears tvOrder's text
                // further down.
                if (language != null) {
                    // read language.order
                    languageOrder = language.getValue("order");
                }
        }
        // Mask 0x3c covers currencySymbol, isPointToCurrency, outletData and invalidate-all,
        // because tvAchievement's score uses all three values.
        if ((dirtyFlags & 0x3cL) != 0) {



                // read isPointToCurrency
                booleanIsPointToCurrency = androidx.databinding.ViewDataBinding.safeUnbox(isPointToCurrency);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With null outletData all four strings stay null, and the visibility and the
                // formatted outlet name are still computed from those nulls.
                if (outletData != null) {
                    // read outletData.outletCode
                    outletDataOutletCode = outletData.getOutletCode();
                    // read outletData.sessionStartDate
                    outletDataSessionStartDate = outletData.getSessionStartDate();
                    // read outletData.sessionStartDateTime
                    outletDataSessionStartDateTime = outletData.getSessionStartDateTime();
                    // read outletData.outletName
                    outletDataOutletName = outletData.getOutletName();
                }


                // read TextUtils.isEmpty(outletData.sessionStartDateTime)
                outletDataIsEmpty = android.text.TextUtils.isEmpty(outletDataSessionStartDateTime);
            if((dirtyFlags & 0x30L) != 0) {
                if(outletDataIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read String.format(getString(R.string.outletName_code), outletData.outletName, outletData.outletCode)
                resourcesGetStringTvOutletNameAndroidStringOutletNameCode = java.lang.String.format(tvOutletName.getResources().getString(R.string.outletName_code), outletDataOutletName, outletDataOutletCode);
                // read TextUtils.isEmpty(outletData.sessionStartDateTime) ? View.GONE : (TextUtils.isEmpty(outletData.sessionStartDateTime) ? View.GONE : View.VISIBLE)
                outletDataIsEmpty1 = ((outletDataIsEmpty) ? (android.view.View.GONE) : ((outletDataIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // This runs only when outletData changed or everything was invalidated. clStatusBar is
        // GONE when sessionStartDateTime is null or empty (for example "" gives GONE) and VISIBLE
        // for any non-empty text. ivSmiley and tvScoreStatus both receive the whole outletData,
        // null included.
        if ((dirtyFlags & 0x30L) != 0) {

            this.clStatusBar.setVisibility(outletDataIsEmpty1);
            apps.maxerience.clicktowin.BindingAdapterKt.setOutletStatus(this.ivSmiley, outletData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastSessionDateTime, outletDataSessionStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutletName, resourcesGetStringTvOutletNameAndroidStringOutletNameCode);
            apps.maxerience.clicktowin.BindingAdapterKt.setOutletStatus(this.tvScoreStatus, outletData);
        }
        // This also runs when only currencySymbol or isPointToCurrency changed, passing the
        // unchanged outletData again; a null isPointToCurrency arrives as false.
        if ((dirtyFlags & 0x3cL) != 0) {

            apps.maxerience.clicktowin.BindingAdapterKt.setOutletScore(this.tvAchievement, outletData, currencySymbol, booleanIsPointToCurrency);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, languageOrder);
        }
        // When both the language and the order-platform flag are dirty, tvOrder first gets its
        // text from the language block and only then this adapter call with the flag.
        if ((dirtyFlags & 0x21L) != 0) {

            apps.maxerience.clicktowin.BindingAdapterKt.isOrderPlatformShowing(this.tvOrder, booleanHasOrderPlatform);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasOrderPlatform
        flag 1 (0x2L): language
        flag 2 (0x4L): currencySymbol
        flag 3 (0x8L): isPointToCurrency
        flag 4 (0x10L): outletData
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): TextUtils.isEmpty(outletData.sessionStartDateTime) is false
        flag 7 (0x80L): TextUtils.isEmpty(outletData.sessionStartDateTime) is true
    flag mapping end*/
}
