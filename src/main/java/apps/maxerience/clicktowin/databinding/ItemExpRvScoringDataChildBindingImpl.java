/*
 * Binds one scoring row of an expandable list. It takes a current-period record, a last-period
 * record, a language lookup, a currency symbol and three on/off switches, and writes them into the
 * row's text views. Most setters store their value, set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and refreshes
 * only the views whose masks overlap them. Bit 0x100 marks a full refresh and is part of every
 * mask, so the constructor's call to invalidateAll fills every view on the first pass.
 */
package apps.maxerience.clicktowin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.maxerience.clicktowin.R;

public class ItemExpRvScoringDataChildBindingImpl extends ItemExpRvScoringDataChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to their slot in the bindings
        // array. The cards, guidelines and sub-period RecyclerView take slots 13 to 26. Slot 0 is
        // the root card, and slots 1 to 12 are the text views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardCurrentPeriods, 13);
        sViewsWithIds.put(R.id.glVCurrentScore, 14);
        sViewsWithIds.put(R.id.glVCurrentPeriodDate, 15);
        sViewsWithIds.put(R.id.glVCurrentPeriodScore, 16);
        sViewsWithIds.put(R.id.cardSubPeriods, 17);
        sViewsWithIds.put(R.id.glVScore, 18);
        sViewsWithIds.put(R.id.rvSubPeriods, 19);
        sViewsWithIds.put(R.id.cardPeriods, 20);
        sViewsWithIds.put(R.id.glVDate, 21);
        sViewsWithIds.put(R.id.glVPScore, 22);
        sViewsWithIds.put(R.id.glVDiscountText, 23);
        sViewsWithIds.put(R.id.glVLastPeriodDate, 24);
        sViewsWithIds.put(R.id.glVLastPeriodScore, 25);
        sViewsWithIds.put(R.id.glVDiscount, 26);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemExpRvScoringDataChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 27 slots, one for each index 0 to 26 that the private constructor casts.
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemExpRvScoringDataChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which has nothing to observe. Each
        // following argument is a view cast out of its slot in mapBindings' array.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag on the root and on the twelve bound text views once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvCurrentPeriod.setTag(null);
        this.tvCurrentPeriodTitle.setTag(null);
        this.tvCurrentScoreTitle.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountText.setTag(null);
        this.tvLastPeriod.setTag(null);
        this.tvLastScore.setTag(null);
        this.tvPScoreTitle.setTag(null);
        this.tvPeriodTitle.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreTitle.setTag(null);
        this.tvSubPeriodTitle.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is the full-refresh bit and appears in every mask
                // in executeBindings, so this one bit is enough to redo all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit. executeBindings
            // zeroes the whole word when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; each id matches the one that setter passes to
        // notifyPropertyChanged. An id this layout does not use returns false, and a value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (29 == variableId) {
            setLastPeriod((apps.maxerience.clicktowin.network.model.outlet.LastPeriod) variable);
        }
        else if (46 == variableId) {
            setTotalRewards((java.lang.Double) variable);
        }
        else if (8 == variableId) {
            setCurrentPeriod((apps.maxerience.clicktowin.network.model.outlet.CurrentPeriod) variable);
        }
        else if (28 == variableId) {
            setLanguage((apps.maxerience.clicktowin.utils.Language) variable);
        }
        else if (20 == variableId) {
            setIsDiscountEnable((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setCurrencySymbol((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setIsPointToCurrency((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsOfferEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastPeriod(@Nullable apps.maxerience.clicktowin.network.model.outlet.LastPeriod LastPeriod) {
        this.mLastPeriod = LastPeriod;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x101 (last-period dates), mask 0x161 (last score) and mask 0x165
            // (the unboxed point-to-currency flag).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTotalRewards(@Nullable java.lang.Double TotalRewards) {
        this.mTotalRewards = TotalRewards;
    }
    @Override
    public void setCurrentPeriod(@Nullable apps.maxerience.clicktowin.network.model.outlet.CurrentPeriod CurrentPeriod) {
        this.mCurrentPeriod = CurrentPeriod;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x104 (current-period dates), mask 0x164 (current score) and mask
            // 0x165.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable apps.maxerience.clicktowin.utils.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x108, so a language change rewrites the seven title
            // views and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsDiscountEnable(@Nullable java.lang.Boolean IsDiscountEnable) {
        this.mIsDiscountEnable = IsDiscountEnable;
        synchronized(this) {
            // Bit 0x10 shares mask 0x190 with bit 0x80 from setIsOfferEnable. Changing either
            // switch therefore redraws both discount views using both values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCurrencySymbol(@Nullable java.lang.String CurrencySymbol) {
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            // Bit 0x20 is in both score masks, 0x161 and 0x164, so a new symbol redraws both score
            // views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsPointToCurrency(@Nullable java.lang.Boolean IsPointToCurrency) {
        this.mIsPointToCurrency = IsPointToCurrency;
        synchronized(this) {
            // Bit 0x40 is in masks 0x161, 0x164 and 0x165, so it reaches the same two score views
            // as the currency symbol.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsOfferEnable(@Nullable java.lang.Boolean IsOfferEnable) {
        this.mIsOfferEnable = IsOfferEnable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 local fields, so no observed field can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock. A setter called while the views are being
        // written then marks a new pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        apps.maxerience.clicktowin.network.model.outlet.LastPeriod lastPeriod = mLastPeriod;
        apps.maxerience.clicktowin.network.model.outlet.CurrentPeriod currentPeriod = mCurrentPeriod;
        apps.maxerience.clicktowin.utils.Language language = mLanguage;
        java.lang.Boolean isDiscountEnable = mIsDiscountEnable;
        java.lang.String currencySymbol = mCurrencySymbol;
        java.lang.Boolean isPointToCurrency = mIsPointToCurrency;
        java.lang.Boolean isOfferEnable = mIsOfferEnable;

        double lastPeriodScore = 0.0;
        java.lang.String lastPeriodETC = null;
        java.lang.String lastPeriodSTC = null;

        String lastScoreScoreColor = null;
        // Both flags combine their mask with a null check before any reads happen. The blocks
        // further down can then read lastPeriod without testing it again.
        final boolean lastPeriodIsNotNull = ((dirtyFlags & 0x101L) != 0) && (lastPeriod != null);
        final boolean lastScoreLastPeriodIsNotNul = ((dirtyFlags & 0x161L) != 0) && (lastPeriod != null);
        java.lang.String currentPeriodETC = null;
        java.lang.String currentPeriodSTC = null;

        double scoreScore = 0.0d;
        java.lang.String scoreScoreColor = null;
        java.lang.String subPeriodTitle = null;
        java.lang.String currentPeriodTitle = null;
        java.lang.String discountTitle = null;
        java.lang.String scoreTitle = null;
        java.lang.String lastPeriodTitle = null;
        boolean isDiscountEnableUnboxed = false;
        boolean isOfferEnableUnboxed = false;
        boolean scoreIsPointToCurrency = false;

        // Mask 0x164 covers currentPeriod, currencySymbol, isPointToCurrency and the full refresh.
        // For example, after only setCurrencySymbol, dirtyFlags is 0x20. Since 0x20 & 0x164 is
        // 0x20, the score and color are re-read; since 0x20 & 0x104 is 0, the dates are not.
        if ((dirtyFlags & 0x164L) != 0) {

                // With a null currentPeriod the score stays 0.0 and the color stays null, and
                // these defaults still reach setScore below.
                if (currentPeriod != null) {
                // read currentPeriod.score
                scoreScore = currentPeriod.getScore();
                // read currentPeriod.scoreColor
                scoreScoreColor = currentPeriod.getScoreColor();
            }
                // Nested because 0x104 is a subset of 0x164, so the dates can only need reading
                // when the outer block already runs.
                if (((dirtyFlags & 0x104L) != 0)) {
                        if (currentPeriod != null) {
                        // read currentPeriod.ETC
                        currentPeriodETC = currentPeriod.getEndDate();
                        // read currentPeriod.STC
                        currentPeriodSTC = currentPeriod.getStartDate();
                    }
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {


                // A null language leaves every title null, and those nulls are still written to
                // the views below.
                if (language != null) {
                // read language.getValue("subPeriods")
                subPeriodTitle = language.getValue("subPeriods");
                // read language.getValue("currentPeriod")
                currentPeriodTitle = language.getValue("currentPeriod");
                // read language.getValue("discount")
                discountTitle = language.getValue("discount");
                // read language.getValue("score")
                scoreTitle = language.getValue("score");
                // read language.getValue("lastPeriod")
                lastPeriodTitle = language.getValue("lastPeriod");
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                // read isDiscountEnable and isOfferEnable, null as false
                isDiscountEnableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDiscountEnable);
                isOfferEnableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOfferEnable);
        }
        // Mask 0x165 is the union of both score masks, so the flag is unboxed whenever either
        // score view will be redrawn.
        if ((dirtyFlags & 0x165L) != 0) {


                // read isPointToCurrency, null as false
                scoreIsPointToCurrency = androidx.databinding.ViewDataBinding.safeUnbox(isPointToCurrency);
        }
        // Dates are read only when lastPeriodIsNotNull is true. A null lastPeriod sends two null
        // dates to setPeriodStartEndDate.
        if ((dirtyFlags & 0x101L) != 0) {

                if (lastPeriodIsNotNull) {
                // read lastPeriod.ETC
                lastPeriodETC = lastPeriod.getEndDate();
                // read lastPeriod.STC
                lastPeriodSTC = lastPeriod.getStartDate();
            }
        }
        if ((dirtyFlags & 0x161L) != 0) {

                // When lastPeriod is null, the score stays 0.0 and the color stays null.
                if (lastScoreLastPeriodIsNotNul) {
                // read lastPeriod.score
                lastPeriodScore = lastPeriod.getScore();
                // read lastPeriod.scoreColor
                lastScoreScoreColor = lastPeriod.getScoreColor();
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // Runs only on a currentPeriod change or a full refresh, passing the start date
                // before the end date.
                apps.maxerience.clicktowin.BindingAdapterKt.setPeriodStartEndDate(this.tvCurrentPeriod, currentPeriodSTC, currentPeriodETC);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPeriodTitle, currentPeriodTitle);
                // The single scoreTitle string is written to three separate title views.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentScoreTitle, scoreTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountText, discountTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPScoreTitle, scoreTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodTitle, lastPeriodTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTitle, scoreTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPeriodTitle, subPeriodTitle);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // Both discount views get the same pair of switches, so they are always updated
                // together.
                apps.maxerience.clicktowin.BindingAdapterKt.setDiscountOrOffer(this.tvDiscount, isDiscountEnableUnboxed, isOfferEnableUnboxed);
                apps.maxerience.clicktowin.BindingAdapterKt.setDiscountOrOffer(this.tvDiscountText, isDiscountEnableUnboxed, isOfferEnableUnboxed);
        }
        if ((dirtyFlags & 0x101L) != 0) {

                apps.maxerience.clicktowin.BindingAdapterKt.setPeriodStartEndDate(this.tvLastPeriod, lastPeriodSTC, lastPeriodETC);
        }
        if ((dirtyFlags & 0x161L) != 0) {

                // Uses the score and color from the 0x161 block, plus the currency settings that
                // the current-score view also receives.
                apps.maxerience.clicktowin.BindingAdapterKt.setScore(this.tvLastScore, lastPeriodScore, lastScoreScoreColor, currencySymbol, scoreIsPointToCurrency);
        }
        if ((dirtyFlags & 0x164L) != 0) {

                // Receives the same currencySymbol and scoreIsPointToCurrency as the last-score
                // view above.
                apps.maxerience.clicktowin.BindingAdapterKt.setScore(this.tvScore, scoreScore, scoreScoreColor, currencySymbol, scoreIsPointToCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastPeriod
        flag 1 (0x2L): totalRewards
        flag 2 (0x4L): currentPeriod
        flag 3 (0x8L): language
        flag 4 (0x10L): isDiscountEnable
        flag 5 (0x20L): currencySymbol
        flag 6 (0x40L): isPointToCurrency
        flag 7 (0x80L): isOfferEnable
        flag 8 (0x100L): null
    flag mapping end*/
}
