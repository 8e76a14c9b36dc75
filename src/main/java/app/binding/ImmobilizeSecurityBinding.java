/*
 * Holds typed references to 66 views of the activity_immobilize_security layout plus its root, so
 * callers read views as fields instead of looking them up by id. Callers start at one of the
 * inflate methods, which build the view tree and hand its root to bind, or call bind directly on a
 * tree already inflated. bind looks up the 66 ids one after another below the root, wraps the
 * panelBottomSheet subtree in a PanelBottomSheetBinding, and only when every lookup succeeds
 * passes all results to the private constructor. If any id is absent, a NullPointerException names
 * the first absent id, so no partly filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tracking.stgfleetmobile.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Instances never change after construction: every reference is final and is set once by the
 * private constructor, which only bind calls. getRoot exposes the layout's root ConstraintLayout,
 * which a host can hand to setContentView or add to its own hierarchy; the other views are public
 * fields read directly.
 */
public final class ImmobilizeSecurityBinding implements ViewBinding {
    /**
     * Filled from the view whose id is appBarLayout2, not appBarLayout; renaming that id in the
     * layout also needs the lookup in bind changed, because bind searches for that exact id.
     */
    public final AppBarLayout appBarLayout;
    /**
     * Looked up by the id of the same name. If the layout gives that id to an element that is not
     * an AppCompatImageView or a subclass, bind fails with ClassCastException, because
     * findChildViewById's generic result is cast where it is assigned.
     */
    public final AppCompatImageView ivImmobilizeHistory;
    /**
     * Looked up right after ivImmobilizeHistory; if both ids were absent, the exception would name
     * ivImmobilizeHistory, because the chain stops at the first null.
     */
    public final AppCompatImageView ivSecurityHistory;
    /**
     * The line fields are plain View references, so callers can use only View methods on them,
     * whatever concrete class the layout uses. Their ids are line1, line6 through line21 and
     * lineTime; nothing here binds line2 to line5.
     */
    public final View line1;
    public final View line10;
    public final View line11;
    public final View line12;
    public final View line13;
    public final View line14;
    public final View line15;
    public final View line16;
    public final View line17;
    public final View line18;
    public final View line19;
    public final View line20;
    public final View line21;
    public final View line6;
    public final View line7;
    public final View line8;
    public final View line9;
    public final View lineTime;
    /**
     * Not a view but a nested binding, built by PanelBottomSheetBinding.bind from the subtree
     * whose id is panelBottomSheet; views inside that subtree are reached through this object.
     */
    public final PanelBottomSheetBinding panelBottomSheet;
    /**
     * Uses the imported ConstraintLayout name, which is the same class as the fully qualified
     * androidx.constraintlayout.widget.ConstraintLayout used for rootView.
     */
    public final ConstraintLayout panelImmobilize;
    /**
     * A ConstraintLayout Group is a helper, not a container: changing its visibility changes the
     * visibility of the views it references in the layout, so toggling this field shows or hides a
     * whole set together. Which views it references is set in the layout file, not here.
     */
    public final Group panelImmobilizeButton;
    /**
     * Same kind of Group as panelImmobilizeButton. Both groups must exist in the layout or bind
     * throws, even if a screen state never shows them.
     */
    public final Group panelImmobilizeLastActivity;
    /**
     * Like every field, this keeps pointing at one view for the life of the binding; inflating the
     * layout again yields a new binding with new views, and this object does not follow them.
     */
    public final ConstraintLayout panelSecurity;
    public final Group panelSecurityButton;
    public final Group panelSecurityLastActivity;
    /**
     * SwipeRefreshLayout is the androidx pull-to-refresh container; this field only holds the
     * reference, so the caller sets any refresh listener or refreshing state on it. It is declared
     * before rdEtDuration here and in the constructor, but bind looks it up after
     * rdEtSecurityDuration.
     */
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * rdEtDuration and rdEtSecurityDuration are distinct ids of the same type, so the constructor
     * cannot tell them apart by type; swapping them in an argument list would compile and silently
     * put each view in the other field.
     */
    public final ReportDetailEditText rdEtDuration;
    public final ReportDetailEditText rdEtSecurityDuration;
    /**
     * CustomTextView and AppCompatTextView fields alternate from here. Each field's declared type
     * must match the class the layout uses for that id, because bind assigns the lookup result
     * straight to a local of this type.
     */
    public final CustomTextView tvCommandImmobilize;
    /**
     * Written with the fully qualified androidx.appcompat.widget.AppCompatTextView, which names
     * the same class as the imported AppCompatTextView used in bind, so the locals there pass to
     * these parameters without any conversion.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvCommandImmobilizeOnOff;
    public final CustomTextView tvCommandSecurity;
    public final androidx.appcompat.widget.AppCompatTextView tvCommandSecurityOnOff;
    public final CustomTextView tvImmobilize;
    public final androidx.appcompat.widget.AppCompatTextView tvImmobilizeAcknowledgement;
    public final androidx.appcompat.widget.AppCompatTextView tvImmobilizeButton;
    public final CustomTextView tvImmobilizeHistory;
    public final androidx.appcompat.widget.AppCompatTextView tvImmobilizeInactive;
    /**
     * A separate id from tvImmobilize; bind checks it after tvImmobilizeInactive because 'L' sorts
     * after 'I'.
     */
    public final CustomTextView tvImmobilizeLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvImmobilizeOnOff;
    public final CustomTextView tvLastActivity;
    /**
     * tvLastDeviceUpdateTime and tvLastDeviceUpdateTimeLbl are two distinct required ids. bind
     * checks the shorter one first, because a name that is a prefix of another sorts before it.
     */
    public final CustomTextView tvLastDeviceUpdateTime;
    public final CustomTextView tvLastDeviceUpdateTimeLbl;
    /**
     * Begins the security text views. For each tvImmobilize-prefixed id there is a matching
     * tvSecurity-prefixed one (Acknowledgement, Button, History, Inactive, Label, OnOff).
     * tvSecurityLastActivity is the only one with no tvImmobilize-prefixed counterpart.
     */
    public final CustomTextView tvSecurity;
    public final androidx.appcompat.widget.AppCompatTextView tvSecurityAcknowledgement;
    public final androidx.appcompat.widget.AppCompatTextView tvSecurityButton;
    public final CustomTextView tvSecurityHistory;
    public final androidx.appcompat.widget.AppCompatTextView tvSecurityInactive;
    public final CustomTextView tvSecurityLabel;
    public final CustomTextView tvSecurityLastActivity;
    public final androidx.appcompat.widget.AppCompatTextView tvSecurityOnOff;
    /**
     * The view* fields are plain Views again. Those ending in BG and those without it, such as
     * viewImmobilizeButton and viewImmobilizeButtonBG, are separate elements with separate ids,
     * and bind requires both.
     */
    public final View viewCommandImmobilizeBG;
    public final View viewCommandSecurityBG;
    public final View viewImmobilizeBG;
    /**
     * viewImmobilizeButton, the Group panelImmobilizeButton and the text view tvImmobilizeButton
     * share a suffix but are three separate elements, each of which bind requires.
     */
    public final View viewImmobilizeButton;
    public final View viewImmobilizeButtonBG;
    public final View viewImmobilizeHistory;
    public final View viewImmobilizeHistoryBG;
    public final View viewLastDeviceUpdateTime;
    public final View viewSecurityBG;
    public final View viewSecurityButton;
    public final View viewSecurityButtonBG;
    public final View viewSecurityHistory;
    public final View viewSecurityHistoryBG;
    /**
     * Private, unlike the other fields, and reached through getRoot to satisfy ViewBinding. Its
     * type is ConstraintLayout because bind casts the root to that class before calling the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Only assigns and checks nothing, because bind has already rejected every null lookup.
     * Arguments are positional across 67 parameters, and many View parameters share one type, so
     * passing two of them in the wrong order compiles and silently binds fields to the wrong
     * views.
     */
    private ImmobilizeSecurityBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, AppBarLayout appBarLayout, AppCompatImageView ivImmobilizeHistory, AppCompatImageView ivSecurityHistory, View line1, View line10, View line11, View line12, View line13, View line14, View line15, View line16, View line17, View line18, View line19, View line20, View line21, View line6, View line7, View line8, View line9, View lineTime, PanelBottomSheetBinding panelBottomSheet, ConstraintLayout panelImmobilize, Group panelImmobilizeButton, Group panelImmobilizeLastActivity, ConstraintLayout panelSecurity, Group panelSecurityButton, Group panelSecurityLastActivity, SwipeRefreshLayout swipeRefresh, ReportDetailEditText rdEtDuration, ReportDetailEditText rdEtSecurityDuration, CustomTextView tvCommandImmobilize, androidx.appcompat.widget.AppCompatTextView tvCommandImmobilizeOnOff, CustomTextView tvCommandSecurity, androidx.appcompat.widget.AppCompatTextView tvCommandSecurityOnOff, CustomTextView tvImmobilize, androidx.appcompat.widget.AppCompatTextView tvImmobilizeAcknowledgement, androidx.appcompat.widget.AppCompatTextView tvImmobilizeButton, CustomTextView tvImmobilizeHistory, androidx.appcompat.widget.AppCompatTextView tvImmobilizeInactive, CustomTextView tvImmobilizeLabel, androidx.appcompat.widget.AppCompatTextView tvImmobilizeOnOff, CustomTextView tvLastActivity, CustomTextView tvLastDeviceUpdateTime, CustomTextView tvLastDeviceUpdateTimeLbl, CustomTextView tvSecurity, androidx.appcompat.widget.AppCompatTextView tvSecurityAcknowledgement, androidx.appcompat.widget.AppCompatTextView tvSecurityButton, CustomTextView tvSecurityHistory, androidx.appcompat.widget.AppCompatTextView tvSecurityInactive, CustomTextView tvSecurityLabel, CustomTextView tvSecurityLastActivity, androidx.appcompat.widget.AppCompatTextView tvSecurityOnOff, View viewCommandImmobilizeBG, View viewCommandSecurityBG, View viewImmobilizeBG, View viewImmobilizeButton, View viewImmobilizeButtonBG, View viewImmobilizeHistory, View viewImmobilizeHistoryBG, View viewLastDeviceUpdateTime, View viewSecurityBG, View viewSecurityButton, View viewSecurityButtonBG, View viewSecurityHistory, View viewSecurityHistoryBG) {
        // The root is the view given to bind, cast there. It is not looked up by id like the
        // others, so no id check covers it.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivImmobilizeHistory = ivImmobilizeHistory;
        this.ivSecurityHistory = ivSecurityHistory;
        this.line1 = line1;
        this.line10 = line10;
        this.line11 = line11;
        this.line12 = line12;
        this.line13 = line13;
        this.line14 = line14;
        this.line15 = line15;
        this.line16 = line16;
        this.line17 = line17;
        this.line18 = line18;
        this.line19 = line19;
        this.line20 = line20;
        this.line21 = line21;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineTime = lineTime;
        // Stores the nested binding as it arrives; it was built in bind, during the lookup chain,
        // before this constructor ran.
        this.panelBottomSheet = panelBottomSheet;
        this.panelImmobilize = panelImmobilize;
        this.panelImmobilizeButton = panelImmobilizeButton;
        this.panelImmobilizeLastActivity = panelImmobilizeLastActivity;
        this.panelSecurity = panelSecurity;
        this.panelSecurityButton = panelSecurityButton;
        this.panelSecurityLastActivity = panelSecurityLastActivity;
        // These assignments follow the parameter list, where swipeRefresh comes before
        // rdEtDuration. Their order has no effect on the result, since each field is independent.
        this.swipeRefresh = swipeRefresh;
        this.rdEtDuration = rdEtDuration;
        this.rdEtSecurityDuration = rdEtSecurityDuration;
        this.tvCommandImmobilize = tvCommandImmobilize;
        this.tvCommandImmobilizeOnOff = tvCommandImmobilizeOnOff;
        this.tvCommandSecurity = tvCommandSecurity;
        this.tvCommandSecurityOnOff = tvCommandSecurityOnOff;
        this.tvImmobilize = tvImmobilize;
        this.tvImmobilizeAcknowledgement = tvImmobilizeAcknowledgement;
        this.tvImmobilizeButton = tvImmobilizeButton;
        this.tvImmobilizeHistory = tvImmobilizeHistory;
        this.tvImmobilizeInactive = tvImmobilizeInactive;
        this.tvImmobilizeLabel = tvImmobilizeLabel;
        this.tvImmobilizeOnOff = tvImmobilizeOnOff;
        this.tvLastActivity = tvLastActivity;
        this.tvLastDeviceUpdateTime = tvLastDeviceUpdateTime;
        this.tvLastDeviceUpdateTimeLbl = tvLastDeviceUpdateTimeLbl;
        this.tvSecurity = tvSecurity;
        this.tvSecurityAcknowledgement = tvSecurityAcknowledgement;
        this.tvSecurityButton = tvSecurityButton;
        this.tvSecurityHistory = tvSecurityHistory;
        this.tvSecurityInactive = tvSecurityInactive;
        this.tvSecurityLabel = tvSecurityLabel;
        this.tvSecurityLastActivity = tvSecurityLastActivity;
        this.tvSecurityOnOff = tvSecurityOnOff;
        this.viewCommandImmobilizeBG = viewCommandImmobilizeBG;
        this.viewCommandSecurityBG = viewCommandSecurityBG;
        this.viewImmobilizeBG = viewImmobilizeBG;
        this.viewImmobilizeButton = viewImmobilizeButton;
        this.viewImmobilizeButtonBG = viewImmobilizeButtonBG;
        this.viewImmobilizeHistory = viewImmobilizeHistory;
        this.viewImmobilizeHistoryBG = viewImmobilizeHistoryBG;
        this.viewLastDeviceUpdateTime = viewLastDeviceUpdateTime;
        this.viewSecurityBG = viewSecurityBG;
        this.viewSecurityButton = viewSecurityButton;
        this.viewSecurityButtonBG = viewSecurityButtonBG;
        this.viewSecurityHistory = viewSecurityHistory;
        // Last assignment. From here on each public field refers to the view bind found for it,
        // and none can change, because all are final.
        this.viewSecurityHistoryBG = viewSecurityHistoryBG;
    }

    /**
     * Required by ViewBinding. The covariant return narrows the interface's View to
     * ConstraintLayout, so callers get ConstraintLayout methods without a cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same instance on every call; nothing is inflated or created here.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With no parent, LayoutInflater has nothing to
     * build LayoutParams from, so the layout_ attributes on the XML root are not applied until the
     * caller adds the root to a container.
     */
    public static ImmobilizeSecurityBinding inflate(LayoutInflater inflater) {
        // The false flag matters: with a null parent, the three-argument form avoids
        // parent.addView only when attachToParent is false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, using parent only to build LayoutParams, and attaches it if asked.
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly. Example: inflate(inflater, container, false) returns a binding whose
     * root has LayoutParams suited to container but is not yet its child. inflate(inflater,
     * container, true) returns the same binding with the root already added as container's last
     * child.
     */
    public static ImmobilizeSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When LayoutInflater attaches, it returns the parent
        // rather than the new layout root, and bind needs the layout root both to search under and
        // to cast to ConstraintLayout. Inflating detached and attaching afterwards keeps the
        // inflated view the layout root in both cases.
        View root = inflater.inflate(R.layout.activity_immobilize_security, parent, false);
        // Attaching happens before bind, so if bind then throws for an absent view, the root has
        // already been added to parent and stays there.
        if (attachToParent) {
            // addView without explicit LayoutParams keeps the ones the inflater already set on
            // root from parent, so the XML layout_ attributes take effect.
            parent.addView(root);
        }
        // bind gets the layout root whether or not it was attached; it never looks at parent.
        return bind(root);
    }

    /**
     * Works on any tree of this layout that is already inflated, including one inflated elsewhere.
     * Each of the 66 lookups is nested inside the previous one's null check, so the first absent
     * id stops all later lookups. The method either returns a fully populated binding or throws;
     * it never returns null.
     */
    public static ImmobilizeSecurityBinding bind(View rootView) {
        // Left unassigned until the first lookup. Before each lookup it is set to the id about to
        // be searched, so whenever a null check fails it still holds the failing id for the
        // message after the nested blocks.
        int id;
        // Lookups follow the id names in case-sensitive string order, starting with appBarLayout2.
        // That order decides which id is reported when several are absent.
        id = R.id.appBarLayout2;
        // findChildViewById searches below rootView and does not match rootView itself, so an id
        // set on the layout root would not satisfy any of these checks. The return type is
        // inferred from the local, so the cast to AppBarLayout happens on this assignment.
        AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
        // A null here means no descendant has this id. Control skips every nested block and falls
        // through to the exception, with id still equal to R.id.appBarLayout2.
        if (appBarLayout2 != null) {
            id = R.id.ivImmobilizeHistory;
            AppCompatImageView ivImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivImmobilizeHistory != null) {
                id = R.id.ivSecurityHistory;
                AppCompatImageView ivSecurityHistory = ViewBindings.findChildViewById(rootView, id);
                if (ivSecurityHistory != null) {
                    // line1 is checked before line10 through line21, and those before line6,
                    // because string order compares character by character: "line1" is a prefix of
                    // "line10", and "line21" precedes "line6" since '2' sorts before '6'.
                    id = R.id.line1;
                    View line1 = ViewBindings.findChildViewById(rootView, id);
                    if (line1 != null) {
                        id = R.id.line10;
                        View line10 = ViewBindings.findChildViewById(rootView, id);
                        if (line10 != null) {
                            id = R.id.line11;
                            View line11 = ViewBindings.findChildViewById(rootView, id);
                            if (line11 != null) {
                                id = R.id.line12;
                                View line12 = ViewBindings.findChildViewById(rootView, id);
                                if (line12 != null) {
                                    id = R.id.line13;
                                    View line13 = ViewBindings.findChildViewById(rootView, id);
                                    if (line13 != null) {
                                        id = R.id.line14;
                                        View line14 = ViewBindings.findChildViewById(rootView, id);
                                        if (line14 != null) {
                                            id = R.id.line15;
                                            View line15 = ViewBindings.findChildViewById(rootView, id);
                                            if (line15 != null) {
                                                id = R.id.line16;
                                                View line16 = ViewBindings.findChildViewById(rootView, id);
                                                if (line16 != null) {
                                                    id = R.id.line17;
                                                    View line17 = ViewBindings.findChildViewById(rootView, id);
                                                    if (line17 != null) {
                                                        id = R.id.line18;
                                                        View line18 = ViewBindings.findChildViewById(rootView, id);
                                                        if (line18 != null) {
                                                            id = R.id.line19;
                                                            View line19 = ViewBindings.findChildViewById(rootView, id);
                                                            if (line19 != null) {
                                                                id = R.id.line20;
                                                                View line20 = ViewBindings.findChildViewById(rootView, id);
                                                                if (line20 != null) {
                                                                    id = R.id.line21;
                                                                    View line21 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (line21 != null) {
                                                                        // Reached only after line21 was found. If both
                                                                        // line13 and line6 were absent, the line13 check
                                                                        // would fail first, so the exception would name
                                                                        // line13 and this lookup would never run.
                                                                        id = R.id.line6;
                                                                        View line6 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (line6 != null) {
                                                                            id = R.id.line7;
                                                                            View line7 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (line7 != null) {
                                                                                id = R.id.line8;
                                                                                View line8 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (line8 != null) {
                                                                                    id = R.id.line9;
                                                                                    View line9 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (line9 != null) {
                                                                                        // lineTime comes last among the line views because
                                                                                        // '9' (code 57) sorts before 'T' (code 84).
                                                                                        id = R.id.lineTime;
                                                                                        View lineTime = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (lineTime != null) {
                                                                                            // The bottom sheet's root is fetched as a plain View
                                                                                            // so it can be null-checked before it goes to
                                                                                            // PanelBottomSheetBinding.bind.
                                                                                            id = R.id.panelBottomSheet;
                                                                                            View panelBottomSheetView = ViewBindings.findChildViewById(rootView, id);
                                                                                            // Only a non-null subtree root gets past this check,
                                                                                            // so the nested bind is never given null from here.
                                                                                            if (panelBottomSheetView != null) {
                                                                                                // Runs in the middle of the chain, so whatever
                                                                                                // PanelBottomSheetBinding.bind does with the subtree
                                                                                                // happens before panelImmobilize and every later id
                                                                                                // is checked. Its result stays in this local until
                                                                                                // the constructor call.
                                                                                                PanelBottomSheetBinding panelBottomSheet = PanelBottomSheetBinding.bind(panelBottomSheetView);
                                                                                                // The chain resumes with plain lookups.
                                                                                                // panelImmobilize is declared as ConstraintLayout,
                                                                                                // so the element with this id must be a
                                                                                                // ConstraintLayout or a subclass.
                                                                                                id = R.id.panelImmobilize;
                                                                                                ConstraintLayout panelImmobilize = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (panelImmobilize != null) {
                                                                                                    id = R.id.panelImmobilizeButton;
                                                                                                    // A Group is itself a View in the hierarchy, which
                                                                                                    // is why findChildViewById can return it like any
                                                                                                    // other element.
                                                                                                    Group panelImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (panelImmobilizeButton != null) {
                                                                                                        id = R.id.panelImmobilizeLastActivity;
                                                                                                        Group panelImmobilizeLastActivity = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (panelImmobilizeLastActivity != null) {
                                                                                                            id = R.id.panelSecurity;
                                                                                                            ConstraintLayout panelSecurity = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (panelSecurity != null) {
                                                                                                                id = R.id.panelSecurityButton;
                                                                                                                Group panelSecurityButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (panelSecurityButton != null) {
                                                                                                                    id = R.id.panelSecurityLastActivity;
                                                                                                                    Group panelSecurityLastActivity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (panelSecurityLastActivity != null) {
                                                                                                                        // rdEtDuration is searched before swipeRefresh
                                                                                                                        // because "rdEt" sorts before "swipe", even though
                                                                                                                        // the field list and constructor put swipeRefresh
                                                                                                                        // first. The final constructor call puts them back
                                                                                                                        // in parameter order.
                                                                                                                        id = R.id.rdEtDuration;
                                                                                                                        ReportDetailEditText rdEtDuration = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (rdEtDuration != null) {
                                                                                                                            id = R.id.rdEtSecurityDuration;
                                                                                                                            ReportDetailEditText rdEtSecurityDuration = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (rdEtSecurityDuration != null) {
                                                                                                                                // Looked up after both rdEt ids. If swipeRefresh and
                                                                                                                                // rdEtDuration were both absent, the message would
                                                                                                                                // name rdEtDuration.
                                                                                                                                id = R.id.swipeRefresh;
                                                                                                                                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (swipeRefresh != null) {
                                                                                                                                    // Text views start here. tvCommandImmobilize comes
                                                                                                                                    // before tvCommandImmobilizeOnOff because a prefix
                                                                                                                                    // sorts first, the same rule that puts tvSecurity
                                                                                                                                    // before tvSecurityAcknowledgement.
                                                                                                                                    id = R.id.tvCommandImmobilize;
                                                                                                                                    CustomTextView tvCommandImmobilize = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvCommandImmobilize != null) {
                                                                                                                                        id = R.id.tvCommandImmobilizeOnOff;
                                                                                                                                        // The layout element may be any class that extends
                                                                                                                                        // AppCompatTextView. The CustomTextView lookups next
                                                                                                                                        // to it use a different type, so moving an id
                                                                                                                                        // between the two kinds of widget means changing the
                                                                                                                                        // layout, this local and the field together.
                                                                                                                                        AppCompatTextView tvCommandImmobilizeOnOff = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvCommandImmobilizeOnOff != null) {
                                                                                                                                            id = R.id.tvCommandSecurity;
                                                                                                                                            CustomTextView tvCommandSecurity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvCommandSecurity != null) {
                                                                                                                                                id = R.id.tvCommandSecurityOnOff;
                                                                                                                                                AppCompatTextView tvCommandSecurityOnOff = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvCommandSecurityOnOff != null) {
                                                                                                                                                    id = R.id.tvImmobilize;
                                                                                                                                                    CustomTextView tvImmobilize = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvImmobilize != null) {
                                                                                                                                                        id = R.id.tvImmobilizeAcknowledgement;
                                                                                                                                                        AppCompatTextView tvImmobilizeAcknowledgement = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvImmobilizeAcknowledgement != null) {
                                                                                                                                                            id = R.id.tvImmobilizeButton;
                                                                                                                                                            AppCompatTextView tvImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvImmobilizeButton != null) {
                                                                                                                                                                id = R.id.tvImmobilizeHistory;
                                                                                                                                                                CustomTextView tvImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvImmobilizeHistory != null) {
                                                                                                                                                                    id = R.id.tvImmobilizeInactive;
                                                                                                                                                                    AppCompatTextView tvImmobilizeInactive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvImmobilizeInactive != null) {
                                                                                                                                                                        id = R.id.tvImmobilizeLabel;
                                                                                                                                                                        CustomTextView tvImmobilizeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvImmobilizeLabel != null) {
                                                                                                                                                                            id = R.id.tvImmobilizeOnOff;
                                                                                                                                                                            AppCompatTextView tvImmobilizeOnOff = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvImmobilizeOnOff != null) {
                                                                                                                                                                                // tvLastActivity comes before tvLastDeviceUpdateTime
                                                                                                                                                                                // since 'A' sorts before 'D'. Both sit between the
                                                                                                                                                                                // immobilize and security text views because 'L'
                                                                                                                                                                                // lies between 'I' and 'S'.
                                                                                                                                                                                id = R.id.tvLastActivity;
                                                                                                                                                                                CustomTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvLastActivity != null) {
                                                                                                                                                                                    id = R.id.tvLastDeviceUpdateTime;
                                                                                                                                                                                    CustomTextView tvLastDeviceUpdateTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvLastDeviceUpdateTime != null) {
                                                                                                                                                                                        id = R.id.tvLastDeviceUpdateTimeLbl;
                                                                                                                                                                                        CustomTextView tvLastDeviceUpdateTimeLbl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvLastDeviceUpdateTimeLbl != null) {
                                                                                                                                                                                            id = R.id.tvSecurity;
                                                                                                                                                                                            CustomTextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvSecurity != null) {
                                                                                                                                                                                                id = R.id.tvSecurityAcknowledgement;
                                                                                                                                                                                                AppCompatTextView tvSecurityAcknowledgement = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvSecurityAcknowledgement != null) {
                                                                                                                                                                                                    id = R.id.tvSecurityButton;
                                                                                                                                                                                                    AppCompatTextView tvSecurityButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvSecurityButton != null) {
                                                                                                                                                                                                        id = R.id.tvSecurityHistory;
                                                                                                                                                                                                        CustomTextView tvSecurityHistory = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvSecurityHistory != null) {
                                                                                                                                                                                                            id = R.id.tvSecurityInactive;
                                                                                                                                                                                                            AppCompatTextView tvSecurityInactive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvSecurityInactive != null) {
                                                                                                                                                                                                                id = R.id.tvSecurityLabel;
                                                                                                                                                                                                                CustomTextView tvSecurityLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvSecurityLabel != null) {
                                                                                                                                                                                                                    // tvSecurityLabel comes before
                                                                                                                                                                                                                    // tvSecurityLastActivity because, after the shared
                                                                                                                                                                                                                    // "tvSecurityLa", 'b' sorts before 's'.
                                                                                                                                                                                                                    id = R.id.tvSecurityLastActivity;
                                                                                                                                                                                                                    CustomTextView tvSecurityLastActivity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvSecurityLastActivity != null) {
                                                                                                                                                                                                                        id = R.id.tvSecurityOnOff;
                                                                                                                                                                                                                        AppCompatTextView tvSecurityOnOff = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvSecurityOnOff != null) {
                                                                                                                                                                                                                            // From here to the end of the chain every local is a
                                                                                                                                                                                                                            // plain View, so any widget class in the layout
                                                                                                                                                                                                                            // satisfies the type; only the id has to be present.
                                                                                                                                                                                                                            id = R.id.viewCommandImmobilizeBG;
                                                                                                                                                                                                                            View viewCommandImmobilizeBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (viewCommandImmobilizeBG != null) {
                                                                                                                                                                                                                                id = R.id.viewCommandSecurityBG;
                                                                                                                                                                                                                                View viewCommandSecurityBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (viewCommandSecurityBG != null) {
                                                                                                                                                                                                                                    id = R.id.viewImmobilizeBG;
                                                                                                                                                                                                                                    View viewImmobilizeBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (viewImmobilizeBG != null) {
                                                                                                                                                                                                                                        id = R.id.viewImmobilizeButton;
                                                                                                                                                                                                                                        View viewImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (viewImmobilizeButton != null) {
                                                                                                                                                                                                                                            id = R.id.viewImmobilizeButtonBG;
                                                                                                                                                                                                                                            View viewImmobilizeButtonBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (viewImmobilizeButtonBG != null) {
                                                                                                                                                                                                                                                id = R.id.viewImmobilizeHistory;
                                                                                                                                                                                                                                                View viewImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (viewImmobilizeHistory != null) {
                                                                                                                                                                                                                                                    id = R.id.viewImmobilizeHistoryBG;
                                                                                                                                                                                                                                                    View viewImmobilizeHistoryBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (viewImmobilizeHistoryBG != null) {
                                                                                                                                                                                                                                                        id = R.id.viewLastDeviceUpdateTime;
                                                                                                                                                                                                                                                        View viewLastDeviceUpdateTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (viewLastDeviceUpdateTime != null) {
                                                                                                                                                                                                                                                            id = R.id.viewSecurityBG;
                                                                                                                                                                                                                                                            View viewSecurityBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (viewSecurityBG != null) {
                                                                                                                                                                                                                                                                id = R.id.viewSecurityButton;
                                                                                                                                                                                                                                                                View viewSecurityButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (viewSecurityButton != null) {
                                                                                                                                                                                                                                                                    id = R.id.viewSecurityButtonBG;
                                                                                                                                                                                                                                                                    View viewSecurityButtonBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (viewSecurityButtonBG != null) {
                                                                                                                                                                                                                                                                        id = R.id.viewSecurityHistory;
                                                                                                                                                                                                                                                                        View viewSecurityHistory = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (viewSecurityHistory != null) {
                                                                                                                                                                                                                                                                            // Last lookup of the chain, reached only when all 65
                                                                                                                                                                                                                                                                            // earlier ids were found.
                                                                                                                                                                                                                                                                            id = R.id.viewSecurityHistoryBG;
                                                                                                                                                                                                                                                                            View viewSecurityHistoryBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            // The only success path: inside this innermost check
                                                                                                                                                                                                                                                                            // all 66 looked-up locals are non-null, and this is
                                                                                                                                                                                                                                                                            // the only state in which a binding is constructed.
                                                                                                                                                                                                                                                                            if (viewSecurityHistoryBG != null) {
                                                                                                                                                                                                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                                                                                                                                                                                                // after every lookup passed, so a tree with some
                                                                                                                                                                                                                                                                                // other root class fails with ClassCastException
                                                                                                                                                                                                                                                                                // here rather than earlier. The arguments must
                                                                                                                                                                                                                                                                                // follow the constructor's parameter order, which
                                                                                                                                                                                                                                                                                // differs from the lookup order around swipeRefresh,
                                                                                                                                                                                                                                                                                // and appBarLayout2 goes into the appBarLayout slot.
                                                                                                                                                                                                                                                                                return new ImmobilizeSecurityBinding((ConstraintLayout) rootView, appBarLayout2, ivImmobilizeHistory, ivSecurityHistory, line1, line10, line11, line12, line13, line14, line15, line16, line17, line18, line19, line20, line21, line6, line7, line8, line9, lineTime, panelBottomSheet, panelImmobilize, panelImmobilizeButton, panelImmobilizeLastActivity, panelSecurity, panelSecurityButton, panelSecurityLastActivity, swipeRefresh, rdEtDuration, rdEtSecurityDuration, tvCommandImmobilize, tvCommandImmobilizeOnOff, tvCommandSecurity, tvCommandSecurityOnOff, tvImmobilize, tvImmobilizeAcknowledgement, tvImmobilizeButton, tvImmobilizeHistory, tvImmobilizeInactive, tvImmobilizeLabel, tvImmobilizeOnOff, tvLastActivity, tvLastDeviceUpdateTime, tvLastDeviceUpdateTimeLbl, tvSecurity, tvSecurityAcknowledgement, tvSecurityButton, tvSecurityHistory, tvSecurityInactive, tvSecurityLabel, tvSecurityLastActivity, tvSecurityOnOff, viewCommandImmobilizeBG, viewCommandSecurityBG, viewImmobilizeBG, viewImmobilizeButton, viewImmobilizeButtonBG, viewImmobilizeHistory, viewImmobilizeHistoryBG, viewLastDeviceUpdateTime, viewSecurityBG, viewSecurityButton, viewSecurityButtonBG, viewSecurityHistory, viewSecurityHistoryBG);
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a null check failed, since the success path returns. id holds the
        // failing id, and getResourceName turns it into the full resource name in the form
        // package:id/name; for example, it ends in id/lineTime when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException with that name rather than returning null, so callers
        // never need to null-check the result, and the message names the exact id to restore in
        // the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
