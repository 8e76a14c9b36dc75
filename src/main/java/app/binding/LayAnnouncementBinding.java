/*
 * Binds an announcement item: a ConstraintLayout root holding a card, two images, three text views
 * and a divider. inflate creates the tree from its layout and passes the root to bind. bind
 * resolves all seven children in a fixed order and only then calls the private constructor, so an
 * instance never holds a partly filled set of views. Each field is final and refers to a view
 * inside the one tree given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tracking.stgfleetmobile.R;

public final class LayAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView travelCard;

  @NonNull
  public final AppCompatImageView announcementArrow;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView subject;

  /**
   * Typed as plain View, so bind needs only some view carrying viewDivider; its class is not
   * checked.
   */
  @NonNull
  public final View divider;

  private LayAnnouncementBinding(@NonNull ConstraintLayout rootView, @NonNull CardView travelCard,
      @NonNull AppCompatImageView announcementArrow, @NonNull AppCompatImageView status,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView subject, @NonNull View divider) {
    this.rootView = rootView;
    this.travelCard = travelCard;
    this.announcementArrow = announcementArrow;
    this.status = status;
    this.date = date;
    this.message = message;
    this.subject = subject;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent, if given, only supplies layout parameters. It
    // is then added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAnnouncementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // break missingId jumps past this block with id still set to the lookup that failed; declaring
    // id outside the block keeps it readable there.
    missingId: {
      id = R.id.cvTravelCard;
      CardView travelCard = ViewBindings.findChildViewById(rootView, id);
      if (travelCard == null) {
        break missingId;
      }

      id = R.id.ivAnnouncementArrow;
      AppCompatImageView announcementArrow = ViewBindings.findChildViewById(rootView, id);
      if (announcementArrow == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayAnnouncementBinding((ConstraintLayout) rootView, travelCard, announcementArrow,
          status, date, message, subject, divider);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example, a
    // missing tvSubject is reported with entry name tvSubject, which happens only after the five
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
