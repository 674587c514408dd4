/*
 * Gives typed access to the views of the activity_add_invoice layout, whose root is a ScrollView.
 * inflate inflates the layout and forwards the root to bind, which looks up the eleven required
 * children by id and passes them, with the cast root, to the constructor. If any child is absent,
 * bind throws instead of returning a partial binding. The layout ids are written in snake_case
 * while the fields are camelCase, so a field such as etTaxNo corresponds to the id et_tax_no.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvovia.R;

public final class ActivityAddInvoiceBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView, so the layout's root element must be a ScrollView or a
   * subclass of it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSaveInvoice;

  @NonNull
  public final TextView btnSelectAttachment;

  @NonNull
  public final EditText etInvoiceAmount;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final EditText etTaxNo;

  @NonNull
  public final ImageView ivAttachmentPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Spinner spInvoiceType;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Assigns the views as given, without lookups or checks; bind is the path that verifies each one
   * exists.
   */
  public ActivityAddInvoiceBinding(@NonNull ScrollView rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSaveInvoice, @NonNull TextView btnSelectAttachment,
      @NonNull EditText etInvoiceAmount, @NonNull EditText etInvoiceTitle,
      @NonNull EditText etTaxNo, @NonNull ImageView ivAttachmentPreview, @NonNull ImageView ivBack,
      @NonNull Spinner spInvoiceType, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSaveInvoice = btnSaveInvoice;
    this.btnSelectAttachment = btnSelectAttachment;
    this.etInvoiceAmount = etInvoiceAmount;
    this.etInvoiceTitle = etInvoiceTitle;
    this.etTaxNo = etTaxNo;
    this.ivAttachmentPreview = ivAttachmentPreview;
    this.ivBack = ivBack;
    this.spInvoiceType = spInvoiceType;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the root pick up layout
    // params from parent; it is only added to parent by the addView below.
    View root = inflater.inflate(R.layout.activity_add_invoice, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are searched in the order below, and the search stops at the first one missing,
   * so only that id reaches the error message.
   */
  @NonNull
  public static ActivityAddInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save_invoice;
      TextView btnSaveInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveInvoice == null) {
        break missingId;
      }

      id = R.id.btn_select_attachment;
      TextView btnSelectAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAttachment == null) {
        break missingId;
      }

      id = R.id.et_invoice_amount;
      EditText etInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.et_invoice_title;
      EditText etInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.et_tax_no;
      EditText etTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNo == null) {
        break missingId;
      }

      id = R.id.iv_attachment_preview;
      ImageView ivAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sp_invoice_type;
      // findChildViewById returns a generic type, so if the view with this id is not a Spinner,
      // the assignment fails with ClassCastException rather than a null result.
      Spinner spInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (spInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast to ScrollView can still throw
      // ClassCastException.
      return new ActivityAddInvoiceBinding((ScrollView) rootView, btnDelete, btnSaveInvoice,
          btnSelectAttachment, etInvoiceAmount, etInvoiceTitle, etTaxNo, ivAttachmentPreview, ivBack,
          spInvoiceType, tvInvoiceDate, tvPageTitle);
    }
    // The resource name uses the snake_case id, for example a missing tax field is reported as
    // id/et_tax_no, which is the name to search for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
