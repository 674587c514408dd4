/*
 * Gives typed access to the views of the activity_add_health_record layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds each required child by id
 * and builds the binding, or throws and names the first id it could not find. All fields are final
 * and set once in the constructor, so a binding describes exactly one inflated tree, and each
 * inflate call yields a new tree and a new binding.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norvovia.R;

public final class ActivityAddHealthRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etBloodSugar;

  @NonNull
  public final TextInputEditText etDiastolic;

  @NonNull
  public final TextInputEditText etHeartRate;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etSystolic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbFasting;

  @NonNull
  public final RadioButton rbPostprandial;

  @NonNull
  public final RadioButton rbRandom;

  @NonNull
  public final RadioGroup rgSugarType;

  @NonNull
  public final TextView tvSave;

  /**
   * Only stores the given views and checks nothing, so a binding built here directly, rather than
   * through bind, is only as consistent as the views passed in.
   */
  public ActivityAddHealthRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etBloodSugar, @NonNull TextInputEditText etDiastolic,
      @NonNull TextInputEditText etHeartRate, @NonNull TextInputEditText etNote,
      @NonNull TextInputEditText etSystolic, @NonNull ImageView ivBack,
      @NonNull RadioButton rbFasting, @NonNull RadioButton rbPostprandial,
      @NonNull RadioButton rbRandom, @NonNull RadioGroup rgSugarType, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etBloodSugar = etBloodSugar;
    this.etDiastolic = etDiastolic;
    this.etHeartRate = etHeartRate;
    this.etNote = etNote;
    this.etSystolic = etSystolic;
    this.ivBack = ivBack;
    this.rbFasting = rbFasting;
    this.rbPostprandial = rbPostprandial;
    this.rbRandom = rbRandom;
    this.rgSugarType = rgSugarType;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can give the root layout params that suit it; attaching
    // is left to the explicit addView below, driven by attachToParent.
    View root = inflater.inflate(R.layout.activity_add_health_record, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all eleven child ids and that is itself a LinearLayout; the
   * ids are tried in the order below, so with several missing, only the first in that order is
   * reported.
   */
  @NonNull
  public static ActivityAddHealthRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    // id is reassigned before each search, so after a break it still holds the resource id of the
    // lookup that failed.
    missingId: {
      id = R.id.etBloodSugar;
      TextInputEditText etBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (etBloodSugar == null) {
        break missingId;
      }

      id = R.id.etDiastolic;
      TextInputEditText etDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (etDiastolic == null) {
        break missingId;
      }

      id = R.id.etHeartRate;
      TextInputEditText etHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (etHeartRate == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etSystolic;
      TextInputEditText etSystolic = ViewBindings.findChildViewById(rootView, id);
      if (etSystolic == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rbFasting;
      RadioButton rbFasting = ViewBindings.findChildViewById(rootView, id);
      if (rbFasting == null) {
        break missingId;
      }

      id = R.id.rbPostprandial;
      RadioButton rbPostprandial = ViewBindings.findChildViewById(rootView, id);
      if (rbPostprandial == null) {
        break missingId;
      }

      id = R.id.rbRandom;
      RadioButton rbRandom = ViewBindings.findChildViewById(rootView, id);
      if (rbRandom == null) {
        break missingId;
      }

      id = R.id.rgSugarType;
      RadioGroup rgSugarType = ViewBindings.findChildViewById(rootView, id);
      if (rgSugarType == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityAddHealthRecordBinding((LinearLayout) rootView, etBloodSugar, etDiastolic,
          etHeartRate, etNote, etSystolic, ivBack, rbFasting, rbPostprandial, rbRandom, rgSugarType,
          tvSave);
    }
    // Turns the numeric id into its full resource name, so a missing etNote gives a message ending
    // in id/etNote rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
