/*
 * Gives typed access to the views of the activity_market_detail layout, so callers read fields
 * instead of repeating view lookups. The inflate overloads build the view tree and pass its root
 * to bind. bind finds twenty-one required children with ViewBindings.findChildViewById, checking
 * them in a fixed order, and hands them with the root to the constructor in a single call. It
 * stops at the first child it cannot find and throws with that child's resource name, so an object
 * returned by bind has every field filled. The powered field holds a nested binding built from an
 * included view, not a plain widget.
 */
package com.dalvolia.indonesia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvolia.indonesia.R;

/**
 * Every field is public and final: set once by the constructor and then read directly, with no
 * setters or later rebinding.
 */
public final class ActivityMarketDetailBinding implements ViewBinding {
    /**
     * The layout's root, cast to ConstraintLayout in bind; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final ConstraintLayout buyContainer;

    @NonNull
    public final NestedScrollView contentScrollview;

    @NonNull
    public final WebView detailMarketWebView;

    @NonNull
    public final LinearLayout linearLayoutWebview;

    /**
     * Holds the binding returned by ViewPoweredInvestasikuBinding.bind for the child with id
     * R.id.powered, not that child view itself.
     */
    @NonNull
    public final ViewPoweredInvestasikuBinding powered;

    @NonNull
    public final TextView priceChange;

    @NonNull
    public final RecyclerView recyclerviewMarket;

    @NonNull
    public final TextView stockName;

    @NonNull
    public final TextView stockPrice;

    @NonNull
    public final AppCompatTextView textViewSectionTitle;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final AppCompatImageView viewMarketDetailBack;

    @NonNull
    public final TextView viewMarketDetailName;

    @NonNull
    public final LinearLayout viewMarketDetailProgressContainer;

    @NonNull
    public final AppCompatImageView viewMarketDetailStatusHeaderProgress;

    @NonNull
    public final SwipeRefreshLayout viewMarketDetailSwipeRefresh;

    @NonNull
    public final AppCompatImageView viewMarketWatchlistButtonDetail;

    @NonNull
    public final AppCompatImageView viewWatchlistButtonWatchlistIcon;

    @NonNull
    public final TextView viewWatchlistButtonWatchlistIconPlus;

    @NonNull
    public final TextView viewWatchlistButtonWatchlistText;

    public ActivityMarketDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyButton,
            @NonNull ConstraintLayout buyContainer, @NonNull NestedScrollView contentScrollview,
            @NonNull WebView detailMarketWebView, @NonNull LinearLayout linearLayoutWebview,
            @NonNull ViewPoweredInvestasikuBinding powered, @NonNull TextView priceChange,
            @NonNull RecyclerView recyclerviewMarket, @NonNull TextView stockName, @NonNull TextView stockPrice,
            @NonNull AppCompatTextView textViewSectionTitle, @NonNull RelativeLayout toolbar,
            @NonNull AppCompatImageView viewMarketDetailBack, @NonNull TextView viewMarketDetailName,
            @NonNull LinearLayout viewMarketDetailProgressContainer,
            @NonNull AppCompatImageView viewMarketDetailStatusHeaderProgress,
            @NonNull SwipeRefreshLayout viewMarketDetailSwipeRefresh,
            @NonNull AppCompatImageView viewMarketWatchlistButtonDetail,
            @NonNull AppCompatImageView viewWatchlistButtonWatchlistIcon,
            @NonNull TextView viewWatchlistButtonWatchlistIconPlus,
            @NonNull TextView viewWatchlistButtonWatchlistText) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.buyContainer = buyContainer;
        this.contentScrollview = contentScrollview;
        this.detailMarketWebView = detailMarketWebView;
        this.linearLayoutWebview = linearLayoutWebview;
        this.powered = powered;
        this.priceChange = priceChange;
        this.recyclerviewMarket = recyclerviewMarket;
        this.stockName = stockName;
        this.stockPrice = stockPrice;
        this.textViewSectionTitle = textViewSectionTitle;
        this.toolbar = toolbar;
        this.viewMarketDetailBack = viewMarketDetailBack;
        this.viewMarketDetailName = viewMarketDetailName;
        this.viewMarketDetailProgressContainer = viewMarketDetailProgressContainer;
        this.viewMarketDetailStatusHeaderProgress = viewMarketDetailStatusHeaderProgress;
        this.viewMarketDetailSwipeRefresh = viewMarketDetailSwipeRefresh;
        this.viewMarketWatchlistButtonDetail = viewMarketWatchlistButtonDetail;
        this.viewWatchlistButtonWatchlistIcon = viewWatchlistButtonWatchlistIcon;
        this.viewWatchlistButtonWatchlistIconPlus = viewWatchlistButtonWatchlistIconPlus;
        this.viewWatchlistButtonWatchlistText = viewWatchlistButtonWatchlistText;
    }

    /**
     * Returns the root object that bind received, the same instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root has no parent
     * until the caller attaches it.
     */
    @NonNull
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // parent, when given, only supplies layout params; attaching is done separately just
        // below.
        View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A failed check breaks out of this labeled block with id still holding the id just tried;
        // success returns from inside, so reaching the code after the block always means a view is
        // missing.
        missingId: {
            id = R.id.buyButton;
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.buyContainer;
            ConstraintLayout buyContainer = ViewBindings.findChildViewById(rootView, id);
            if (buyContainer == null) {
                break missingId;
            }

            id = R.id.content_scrollview;
            NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollview == null) {
                break missingId;
            }

            id = R.id.detail_market_web_view;
            WebView detailMarketWebView = ViewBindings.findChildViewById(rootView, id);
            if (detailMarketWebView == null) {
                break missingId;
            }

            id = R.id.linear_layout_webview;
            LinearLayout linearLayoutWebview = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWebview == null) {
                break missingId;
            }

            id = R.id.powered;
            // The include is looked up as a plain View and wrapped on the next step; any checks on
            // its own children are left to that bind call, which runs before the lookups that
            // follow.
            View powered = ViewBindings.findChildViewById(rootView, id);
            if (powered == null) {
                break missingId;
            }
            ViewPoweredInvestasikuBinding binding_powered = ViewPoweredInvestasikuBinding.bind(powered);

            id = R.id.priceChange;
            TextView priceChange = ViewBindings.findChildViewById(rootView, id);
            if (priceChange == null) {
                break missingId;
            }

            id = R.id.recyclerviewMarket;
            RecyclerView recyclerviewMarket = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewMarket == null) {
                break missingId;
            }

            id = R.id.stockName;
            TextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }

            id = R.id.stockPrice;
            TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
            if (stockPrice == null) {
                break missingId;
            }

            id = R.id.textViewSectionTitle;
            AppCompatTextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSectionTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewMarketDetailBack;
            AppCompatImageView viewMarketDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (viewMarketDetailBack == null) {
                break missingId;
            }

            id = R.id.viewMarketDetailName;
            TextView viewMarketDetailName = ViewBindings.findChildViewById(rootView, id);
            if (viewMarketDetailName == null) {
                break missingId;
            }

            // This lookup uses a literal integer id rather than an R.id constant; it runs the same
            // way, and on failure getResourceName still turns the id into a readable name.
            id = 2131362846;
            LinearLayout viewMarketDetailProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewMarketDetailProgressContainer == null) {
                break missingId;
            }

            // Another literal-id lookup, handled exactly like the one above.
            id = 2131362847;
            AppCompatImageView viewMarketDetailStatusHeaderProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewMarketDetailStatusHeaderProgress == null) {
                break missingId;
            }

            id = R.id.viewMarketDetailSwipeRefresh;
            SwipeRefreshLayout viewMarketDetailSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (viewMarketDetailSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.viewMarketWatchlistButtonDetail;
            AppCompatImageView viewMarketWatchlistButtonDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewMarketWatchlistButtonDetail == null) {
                break missingId;
            }

            id = R.id.viewWatchlistButtonWatchlistIcon;
            AppCompatImageView viewWatchlistButtonWatchlistIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewWatchlistButtonWatchlistIcon == null) {
                break missingId;
            }

            id = R.id.viewWatchlistButtonWatchlistIconPlus;
            TextView viewWatchlistButtonWatchlistIconPlus = ViewBindings.findChildViewById(rootView, id);
            if (viewWatchlistButtonWatchlistIconPlus == null) {
                break missingId;
            }

            id = R.id.viewWatchlistButtonWatchlistText;
            TextView viewWatchlistButtonWatchlistText = ViewBindings.findChildViewById(rootView, id);
            if (viewWatchlistButtonWatchlistText == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout, and the arguments
            // must stay in the constructor's parameter order.
            return new ActivityMarketDetailBinding((ConstraintLayout) rootView, buyButton, buyContainer,
                    contentScrollview, detailMarketWebView, linearLayoutWebview, binding_powered, priceChange,
                    recyclerviewMarket, stockName, stockPrice, textViewSectionTitle, toolbar, viewMarketDetailBack,
                    viewMarketDetailName, viewMarketDetailProgressContainer, viewMarketDetailStatusHeaderProgress,
                    viewMarketDetailSwipeRefresh, viewMarketWatchlistButtonDetail, viewWatchlistButtonWatchlistIcon,
                    viewWatchlistButtonWatchlistIconPlus, viewWatchlistButtonWatchlistText);
        }
        // Reached only through a break, so id is the first missing view in lookup order; for
        // example, if buyButton is found but buyContainer is not, id is R.id.buyContainer and the
        // message ends with a name in the form package:id/buyContainer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate overloads never hand back
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
