/*
 * Gives typed access to the four views of the care team tutorial banner layout. It builds that
 * binding either by inflating the layout or by attaching to a view already inflated from it. Every
 * factory hands the layout resource ID to the data binding library, which creates the concrete
 * subclass that fills the four fields, while callers only see this abstract type. Overloads
 * without a component argument pass the default binding component.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.eap.R;

@SuppressWarnings("unused")
public abstract class ItemCareTeamTutorialBannerBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutTextView;

    @NonNull
    public final TextView learnMoreTextView;

    @NonNull
    public final CardView tutorialCardView;

    @NonNull
    public final ShapeableImageView tutorialImageView;

    /**
     * Called by the concrete subclass once it has resolved each view from the inflated tree; the
     * local field count goes straight to the base class unchanged.
     */
    protected ItemCareTeamTutorialBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aboutTextView, TextView learnMoreTextView, CardView tutorialCardView,
            ShapeableImageView tutorialImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTextView = aboutTextView;
        this.learnMoreTextView = learnMoreTextView;
        this.tutorialCardView = tutorialCardView;
        this.tutorialImageView = tutorialImageView;
    }

    @NonNull
    public static ItemCareTeamTutorialBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form, so inflation and
        // binding happen in one step.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCareTeamTutorialBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding already holds the four views; when attachToRoot is true the
        // inflated layout is added to root.
        return ViewDataBinding.<ItemCareTeamTutorialBannerBinding>inflateInternal(inflater, R.layout.item_care_team_tutorial_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCareTeamTutorialBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCareTeamTutorialBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attach request, so the caller must add getRoot() to a view tree
        // itself.
        return ViewDataBinding.<ItemCareTeamTutorialBannerBinding>inflateInternal(inflater, R.layout.item_care_team_tutorial_banner, null, false, component);
    }

    public static ItemCareTeamTutorialBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCareTeamTutorialBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout; the library looks the binding up by layout ID,
        // and the result is cast to this type.
        return (ItemCareTeamTutorialBannerBinding)bind(component, view, R.layout.item_care_team_tutorial_banner);
    }
}
