/*
 * Connects each view field of DetailActivity to the view with the matching resource id, and later
 * clears them. bind creates an InnerUnbinder whose constructor performs every lookup at once and
 * keeps the target. Calling unbind on it nulls the same fields and drops the target, so a second
 * unbind fails instead of silently doing nothing.
 */
package com.evrevio.thai_campus_star;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class DetailActivity$$ViewBinder<T extends com.evrevio.thai_campus_star.DetailActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder that the caller must keep to release the views later; source is handed to
   * the finder unchanged as the place to search.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.evrevio.thai_campus_star.DetailActivity> implements Unbinder {
    /**
     * Held only between construction and unbind; null marks that the bindings were already
     * released.
     */
    protected T target;

    /**
     * Lookups run in field order. A missing id or a view of another type makes
     * findRequiredViewAsType throw, and the quoted field name goes into that error. Fields
     * assigned before a failing lookup stay set.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
      target.profileMenu = finder.findRequiredViewAsType(source, R.id.profileMenu, "field 'profileMenu'", ImageView.class);
      target.profileToolBar = finder.findRequiredViewAsType(source, R.id.profileToolBar, "field 'profileToolBar'", Toolbar.class);
      target.relLayout1 = finder.findRequiredViewAsType(source, R.id.relLayout1, "field 'relLayout1'", RelativeLayout.class);
      // The resource id profile_photo maps to the camel-case field profilePhoto; the quoted string
      // names the field, which is what a lookup error reports.
      target.profilePhoto = finder.findRequiredViewAsType(source, R.id.profile_photo, "field 'profilePhoto'", CircleImageView.class);
      target.tvPosts = finder.findRequiredViewAsType(source, R.id.tvPosts, "field 'tvPosts'", TextView.class);
      target.textPosts = finder.findRequiredViewAsType(source, R.id.textPosts, "field 'textPosts'", TextView.class);
      target.tvFollowers = finder.findRequiredViewAsType(source, R.id.tvFollowers, "field 'tvFollowers'", TextView.class);
      target.textFollowers = finder.findRequiredViewAsType(source, R.id.textFollowers, "field 'textFollowers'", TextView.class);
      target.tvFollowing = finder.findRequiredViewAsType(source, R.id.tvFollowing, "field 'tvFollowing'", TextView.class);
      target.textFollolwing = finder.findRequiredViewAsType(source, R.id.textFollolwing, "field 'textFollolwing'", TextView.class);
      target.textEditProfile = finder.findRequiredViewAsType(source, R.id.textEditProfile, "field 'textEditProfile'", TextView.class);
      target.linLayout = finder.findRequiredViewAsType(source, R.id.linLayout, "field 'linLayout'", LinearLayout.class);
      target.displayName = finder.findRequiredViewAsType(source, R.id.display_name, "field 'displayName'", TextView.class);
      target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
      target.website = finder.findRequiredViewAsType(source, R.id.website, "field 'website'", TextView.class);
      target.linLayout2 = finder.findRequiredViewAsType(source, R.id.linLayout2, "field 'linLayout2'", LinearLayout.class);
      target.relLayout3 = finder.findRequiredViewAsType(source, R.id.relLayout3, "field 'relLayout3'", RelativeLayout.class);
      target.relLayout2 = finder.findRequiredViewAsType(source, R.id.relLayout2, "field 'relLayout2'", RelativeLayout.class);
      target.profileProgressBar = finder.findRequiredViewAsType(source, R.id.profileProgressBar, "field 'profileProgressBar'", ProgressBar.class);
      // The id recyclerView is bound to the field mRecyclerView, which DetailActivity uses for the
      // media grid.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * Nulls the same fields the constructor set, so the activity no longer holds the views after
     * unbinding.
     */
    @Override public void unbind() {
      T target = this.target;
      // Guards against a second unbind: target is cleared at the end, so repeating the call throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.username = null;
      target.profileMenu = null;
      target.profileToolBar = null;
      target.relLayout1 = null;
      target.profilePhoto = null;
      target.tvPosts = null;
      target.textPosts = null;
      target.tvFollowers = null;
      target.textFollowers = null;
      target.tvFollowing = null;
      target.textFollolwing = null;
      target.textEditProfile = null;
      target.linLayout = null;
      target.displayName = null;
      target.description = null;
      target.website = null;
      target.linLayout2 = null;
      target.relLayout3 = null;
      target.relLayout2 = null;
      target.profileProgressBar = null;
      target.mRecyclerView = null;

      // Cleared last so that the check above can detect a repeated call.
      this.target = null;
    }
  }
}
