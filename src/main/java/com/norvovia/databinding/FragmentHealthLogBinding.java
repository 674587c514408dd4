/*
 * Gives typed access to the views of the fragment_health_log layout, whose root is a
 * CoordinatorLayout. The two inflate overloads inflate the layout and forward the root to bind.
 * bind resolves fifteen required children by id, in a fixed order, and either returns a binding
 * that holds all of them or throws and names the first id it could not find. The binding only
 * finds views; it sets no listeners, adapters or text, so the list, the input fields and the stat
 * labels are all left as inflated.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvovia.R;

public final class FragmentHealthLogBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts its argument to CoordinatorLayout, so the layout's root
   * must be that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Unlike btnCurrentTime, which is typed as a plain TextView, this button is expected to be a
   * MaterialButton, and bind fails if the layout uses another widget under this id.
   */
  @NonNull
  public final MaterialButton btnAddRecord;

  @NonNull
  public final TextView btnCurrentTime;

  @NonNull
  public final EditText etInputDiastolic;

  @NonNull
  public final EditText etInputLipids;

  @NonNull
  public final EditText etInputSystolic;

  @NonNull
  public final EditText etInputWeight;

  /**
   * Only located here; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvStatBP;

  @NonNull
  public final TextView tvStatBPTime;

  @NonNull
  public final TextView tvStatLipids;

  @NonNull
  public final TextView tvStatLipidsTime;

  @NonNull
  public final TextView tvStatWeight;

  @NonNull
  public final TextView tvStatWeightTime;

  /**
   * Stores each view unchanged; all sixteen arguments are expected non-null and none are checked
   * here.
   */
  public FragmentHealthLogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddRecord, @NonNull TextView btnCurrentTime,
      @NonNull EditText etInputDiastolic, @NonNull EditText etInputLipids,
      @NonNull EditText etInputSystolic, @NonNull EditText etInputWeight,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvRecordCount, @NonNull TextView tvStatBP, @NonNull TextView tvStatBPTime,
      @NonNull TextView tvStatLipids, @NonNull TextView tvStatLipidsTime,
      @NonNull TextView tvStatWeight, @NonNull TextView tvStatWeightTime) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnCurrentTime = btnCurrentTime;
    this.etInputDiastolic = etInputDiastolic;
    this.etInputLipids = etInputLipids;
    this.etInputSystolic = etInputSystolic;
    this.etInputWeight = etInputWeight;
    this.recyclerView = recyclerView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRecordCount = tvRecordCount;
    this.tvStatBP = tvStatBP;
    this.tvStatBPTime = tvStatBPTime;
    this.tvStatLipids = tvStatLipids;
    this.tvStatLipidsTime = tvStatLipidsTime;
    this.tvStatWeight = tvStatWeight;
    this.tvStatWeightTime = tvStatWeightTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not attached and takes
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so inflation can build layout params for the root, but attachToRoot stays
    // false; adding the root to parent happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_health_log, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose own type is CoordinatorLayout and whose tree holds all fifteen ids;
   * the lookups run in the order below, so when several views are missing, only the first in that
   * order is reported.
   */
  @NonNull
  public static FragmentHealthLogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btnAddRecord;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id that is not a MaterialButton gives ClassCastException, not a null result.
      MaterialButton btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btnCurrentTime;
      TextView btnCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentTime == null) {
        break missingId;
      }

      id = R.id.etInputDiastolic;
      EditText etInputDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (etInputDiastolic == null) {
        break missingId;
      }

      id = R.id.etInputLipids;
      EditText etInputLipids = ViewBindings.findChildViewById(rootView, id);
      if (etInputLipids == null) {
        break missingId;
      }

      id = R.id.etInputSystolic;
      EditText etInputSystolic = ViewBindings.findChildViewById(rootView, id);
      if (etInputSystolic == null) {
        break missingId;
      }

      id = R.id.etInputWeight;
      EditText etInputWeight = ViewBindings.findChildViewById(rootView, id);
      if (etInputWeight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      // The stat ids differ only by the Time suffix, so tvStatBP and tvStatBPTime are separate
      // views and each must exist on its own.
      id = R.id.tvStatBP;
      TextView tvStatBP = ViewBindings.findChildViewById(rootView, id);
      if (tvStatBP == null) {
        break missingId;
      }

      id = R.id.tvStatBPTime;
      TextView tvStatBPTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatBPTime == null) {
        break missingId;
      }

      id = R.id.tvStatLipids;
      TextView tvStatLipids = ViewBindings.findChildViewById(rootView, id);
      if (tvStatLipids == null) {
        break missingId;
      }

      id = R.id.tvStatLipidsTime;
      TextView tvStatLipidsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatLipidsTime == null) {
        break missingId;
      }

      id = R.id.tvStatWeight;
      TextView tvStatWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWeight == null) {
        break missingId;
      }

      id = R.id.tvStatWeightTime;
      TextView tvStatWeightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWeightTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast can still throw
      // ClassCastException.
      return new FragmentHealthLogBinding((CoordinatorLayout) rootView, btnAddRecord,
          btnCurrentTime, etInputDiastolic, etInputLipids, etInputSystolic, etInputWeight,
          recyclerView, tvCurrentTime, tvRecordCount, tvStatBP, tvStatBPTime, tvStatLipids,
          tvStatLipidsTime, tvStatWeight, tvStatWeightTime);
    }
    // Converts the numeric id into its resource name, so a missing weight field produces a message
    // ending in id/etInputWeight rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
