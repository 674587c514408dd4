/*
 * Inflation goes through bind, which looks up each view the layout must contain. Only when all
 * five are found does it wrap them with the root in one object; otherwise it throws, naming the
 * first view it could not find. Screens then reach the views through the public fields and
 * getRoot.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvovia.R;

/**
 * Typed references to the views of activity_home, rooted at a LinearLayout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llTabBottom;

  @NonNull
  public final TextView tvAddHealthRecord;

  @NonNull
  public final TextView tvTabHealth;

  @NonNull
  public final TextView tvTabInvoice;

  public ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llTabBottom, @NonNull TextView tvAddHealthRecord,
      @NonNull TextView tvTabHealth, @NonNull TextView tvTabInvoice) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llTabBottom = llTabBottom;
    this.tvAddHealthRecord = tvAddHealthRecord;
    this.tvTabHealth = tvTabHealth;
    this.tvTabInvoice = tvTabInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added to the parent afterwards, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if ll_tab_bottom is absent, the message names that id and the three later
    // views are never searched.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab_bottom;
      LinearLayout llTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTabBottom == null) {
        break missingId;
      }

      id = R.id.tv_add_health_record;
      TextView tvAddHealthRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHealthRecord == null) {
        break missingId;
      }

      id = R.id.tv_tab_health;
      TextView tvTabHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHealth == null) {
        break missingId;
      }

      id = R.id.tv_tab_invoice;
      TextView tvTabInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInvoice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityHomeBinding((LinearLayout) rootView, fragmentContainer, llTabBottom,
          tvAddHealthRecord, tvTabHealth, tvTabInvoice);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
