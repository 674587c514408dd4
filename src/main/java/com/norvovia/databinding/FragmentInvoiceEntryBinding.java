/*
 * Gives typed access to the views of the fragment_invoice_entry layout, whose root is a
 * RelativeLayout. inflate inflates the layout and hands the root to bind, which looks up six
 * required children by id and either builds the binding or throws, naming the first missing id.
 * Both the empty-state container and the list are bound together, so which of them is visible is
 * left to the code that uses the binding.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvovia.R;

public final class FragmentInvoiceEntryBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddInvoiceEmpty;

  @NonNull
  public final TextView btnAddInvoiceTop;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvInvoices;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Stores the given views without checks; bind is the path that confirms each view exists.
   */
  public FragmentInvoiceEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddInvoiceEmpty, @NonNull TextView btnAddInvoiceTop,
      @NonNull LinearLayout llEmptyView, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvInvoices, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnAddInvoiceEmpty = btnAddInvoiceEmpty;
    this.btnAddInvoiceTop = btnAddInvoiceTop;
    this.llEmptyView = llEmptyView;
    this.rlTitleBar = rlTitleBar;
    this.rvInvoices = rvInvoices;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for the root's layout params; whether the root is added to parent is
    // decided separately by attachToParent.
    View root = inflater.inflate(R.layout.fragment_invoice_entry, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six ids are searched in the order below, and the first one that is missing ends the search
   * and goes into the exception.
   */
  @NonNull
  public static FragmentInvoiceEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_add_invoice_empty;
      TextView btnAddInvoiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInvoiceEmpty == null) {
        break missingId;
      }

      id = R.id.btn_add_invoice_top;
      TextView btnAddInvoiceTop = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInvoiceTop == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_invoices;
      RecyclerView rvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoices == null) {
        break missingId;
      }

      // tv_page_title is also bound by ActivityAddInvoiceBinding, but each bind searches only
      // under its own rootView, so the two layouts do not clash.
      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentInvoiceEntryBinding((RelativeLayout) rootView, btnAddInvoiceEmpty,
          btnAddInvoiceTop, llEmptyView, rlTitleBar, rvInvoices, tvPageTitle);
    }
    // Reports the snake_case resource name, for example id/rv_invoices, instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
