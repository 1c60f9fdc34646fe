/*
 * Binds the nine views of the patient row to its holder. inject finds each id through the finder
 * in a fixed order, from bed_no through diag_name. It throws IllegalStateException for the first
 * one missing and casts each found view to TextView or ImageView. reset sets all nine fields back
 * to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Injects the views of the ViewHolder, in the form Butter Knife generates.
 */
public class ListItemLeavePatientBedListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemLeavePatientBedListAdapter.ViewHolder target, Object source)
  {
    View view;
    // The finder decides where views are searched, so the same method serves a row View or any
    // other source Butter Knife supports.
    view = finder.findById(source, R.id.bed_no);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690522' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_no = (TextView) view;

    // Ids are looked up one at a time, and a failure leaves the earlier fields assigned: if name
    // is missing, bed_no is already bound.
    view = finder.findById(source, R.id.name);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690042' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;

    // sex_man and sex_women are two separate image views; the adapter's init shows one and hides
    // the other.
    view = finder.findById(source, R.id.sex_man);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690465' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex_man = (ImageView) view;

    view = finder.findById(source, R.id.sex_women);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690466' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex_women = (ImageView) view;

    // photo, medio and remark are the three flag icons whose visibility init sets from the item's
    // Y flags.
    view = finder.findById(source, R.id.photo);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690435' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (ImageView) view;

    view = finder.findById(source, R.id.medio);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690544' for field 'medio' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medio = (ImageView) view;

    view = finder.findById(source, R.id.remark);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690545' for field 'remark' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.remark = (ImageView) view;

    // admiss_date and diag_name come last, so a layout lacking only these still gets its first
    // seven fields set before the throw.
    view = finder.findById(source, R.id.admiss_date);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690470' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admiss_date = (TextView) view;

    view = finder.findById(source, R.id.diag_name);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131690469' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diag_name = (TextView) view;
  }

  /**
   * reset nulls every field that inject set, so the holder no longer keeps references to the row's
   * views.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemLeavePatientBedListAdapter.ViewHolder target)
  {
    target.bed_no = null;
    target.name = null;
    target.sex_man = null;
    target.sex_women = null;
    target.photo = null;
    target.medio = null;
    target.remark = null;
    target.admiss_date = null;
    target.diag_name = null;
  }
}
