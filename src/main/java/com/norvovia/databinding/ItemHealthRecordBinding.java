/*
 * Gives typed access to one item_health_record view, whose root is a CardView, with a delete icon
 * and text views for the date, the readings and a note. inflate creates the view and passes it to
 * bind, which finds seven required children by id. bind returns a binding only when all of them
 * are present and throws otherwise, naming the first missing id.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvovia.R;

public final class ItemHealthRecordBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView, so the layout's root element must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvLipids;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvWeight;

  /**
   * Keeps the given views as they are; nothing is looked up or checked here.
   */
  public ItemHealthRecordBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvDate, @NonNull TextView tvDiastolic, @NonNull TextView tvLipids,
      @NonNull TextView tvNote, @NonNull TextView tvSystolic, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvDiastolic = tvDiastolic;
    this.tvLipids = tvLipids;
    this.tvNote = tvNote;
    this.tvSystolic = tvSystolic;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card layout params from parent without
    // adding it, which suits a container that adds the card itself.
    View root = inflater.inflate(R.layout.item_health_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in the order below, so when several are missing, only the first,
   * starting from ivDelete, is reported.
   */
  @NonNull
  public static ItemHealthRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tvLipids;
      TextView tvLipids = ViewBindings.findChildViewById(rootView, id);
      if (tvLipids == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSystolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Built only when all seven lookups succeed; the cast to CardView can still throw
      // ClassCastException.
      return new ItemHealthRecordBinding((CardView) rootView, ivDelete, tvDate, tvDiastolic,
          tvLipids, tvNote, tvSystolic, tvWeight);
    }
    // The resource name replaces the raw integer, so a missing note view is reported with a name
    // ending in id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
