/*
 * Holds typed references to the views of the feedback screen layout, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from R.layout.fragment_feedback and
 * hand its root to bind. bind looks up each required child by id in a fixed order and passes them
 * all to the private constructor. Instances come only from bind, so every public field is set
 * once, is final and is non-null. If a required child is absent, bind throws NullPointerException
 * naming the first missing id, so no partial binding is ever returned.
 */
package ru.ralnotra.android.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McSwitcherView;
import ru.ralnotra.android.common.ui.widget.McTextInputLayout;
import ru.ralnotra.android.common.ui.widget.McTitlesAndDescription;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.feedback.R;

/**
 * Implements ViewBinding so generic callers can obtain the root through getRoot; the widget fields
 * are public final and the constructor private, so bind is the single place that fills them.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The layout root passed to bind; it is cast to LinearLayout there, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAnotherMessage;

  /**
   * Кнопка отправить отзыв
   */
  @NonNull
  public final ProgressButton btSendFeedback;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clCheckbox;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  /**
   * Has no id lookup of its own: bind casts the root view itself into this field, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout coordinatorFragmentFeedback;

  /**
   * Поле ввода текста сообщения
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout etMessageLayout;

  /**
   * Поле ввода телефона
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout feedbackAnketa;

  @NonNull
  public final LinearLayout feedbackResult;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFeedbackResultImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final McTextInputLayout mcEmail;

  @NonNull
  public final McTextInputLayout mcFamily;

  @NonNull
  public final McTitlesAndDescription mcFileSelect;

  @NonNull
  public final McTitlesAndDescription mcMcdSelect;

  @NonNull
  public final McTextInputLayout mcName;

  @NonNull
  public final McTitlesAndDescription mcSubject;

  @NonNull
  public final McSwitcherView mcdSwitcher;

  @NonNull
  public final McSwitcherView mcdSwitcherLogs;

  @NonNull
  public final ScrollView nsScroll;

  /**
   * Тулбар с тайтлом
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TermsView tvAgreement;

  /**
   * Текст ошибки при пустом согласии
   */
  @NonNull
  public final TextView tvAgreementError;

  /**
   * Текст ошибки при неправильном email
   */
  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFamilyError;

  /**
   * Описание готового результата
   */
  @NonNull
  public final TextView tvFeedbackResultDescription;

  /**
   * Заголовок готового результата
   */
  @NonNull
  public final TextView tvFeedbackResultTitle;

  /**
   * Текст ошибки при пустом сообщении
   */
  @NonNull
  public final TextView tvMessageError;

  /**
   * Текст ошибки при неправильном имени
   */
  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvPhone;

  /**
   * Текст ошибки при пустом телефоне
   */
  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPhonePrefix;

  /**
   * Текст обязательных полей
   */
  @NonNull
  public final TextView tvReqFields;

  @NonNull
  public final TextView tvRestaurantError;

  @NonNull
  public final TextView tvSubjectError;

  /**
   * Only stores its arguments and performs no null checks; it relies on bind having rejected every
   * null lookup result first. Adding a view means updating the parameter list, the assignments and
   * the call in bind together, keeping the same argument order.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btAnotherMessage,
      @NonNull ProgressButton btSendFeedback, @NonNull CheckBox cbAgreement,
      @NonNull ConstraintLayout clCheckbox, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull LinearLayout coordinatorFragmentFeedback, @NonNull EditText etMessage,
      @NonNull FrameLayout etMessageLayout, @NonNull EditText etPhone,
      @NonNull LinearLayout feedbackAnketa, @NonNull LinearLayout feedbackResult,
      @NonNull ImageView ivClear, @NonNull ImageView ivFeedbackResultImage,
      @NonNull LinearLayout llContent, @NonNull McTextInputLayout mcEmail,
      @NonNull McTextInputLayout mcFamily, @NonNull McTitlesAndDescription mcFileSelect,
      @NonNull McTitlesAndDescription mcMcdSelect, @NonNull McTextInputLayout mcName,
      @NonNull McTitlesAndDescription mcSubject, @NonNull McSwitcherView mcdSwitcher,
      @NonNull McSwitcherView mcdSwitcherLogs, @NonNull ScrollView nsScroll,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TermsView tvAgreement, @NonNull TextView tvAgreementError,
      @NonNull TextView tvEmailError, @NonNull TextView tvFamilyError,
      @NonNull TextView tvFeedbackResultDescription, @NonNull TextView tvFeedbackResultTitle,
      @NonNull TextView tvMessageError, @NonNull TextView tvNameError, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneError, @NonNull TextView tvPhonePrefix,
      @NonNull TextView tvReqFields, @NonNull TextView tvRestaurantError,
      @NonNull TextView tvSubjectError) {
    this.rootView = rootView;
    this.btAnotherMessage = btAnotherMessage;
    this.btSendFeedback = btSendFeedback;
    this.cbAgreement = cbAgreement;
    this.clCheckbox = clCheckbox;
    this.clPhoneNumber = clPhoneNumber;
    this.coordinatorFragmentFeedback = coordinatorFragmentFeedback;
    this.etMessage = etMessage;
    this.etMessageLayout = etMessageLayout;
    this.etPhone = etPhone;
    this.feedbackAnketa = feedbackAnketa;
    this.feedbackResult = feedbackResult;
    this.ivClear = ivClear;
    this.ivFeedbackResultImage = ivFeedbackResultImage;
    this.llContent = llContent;
    this.mcEmail = mcEmail;
    this.mcFamily = mcFamily;
    this.mcFileSelect = mcFileSelect;
    this.mcMcdSelect = mcMcdSelect;
    this.mcName = mcName;
    this.mcSubject = mcSubject;
    this.mcdSwitcher = mcdSwitcher;
    this.mcdSwitcherLogs = mcdSwitcherLogs;
    this.nsScroll = nsScroll;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAgreement = tvAgreement;
    this.tvAgreementError = tvAgreementError;
    this.tvEmailError = tvEmailError;
    this.tvFamilyError = tvFamilyError;
    this.tvFeedbackResultDescription = tvFeedbackResultDescription;
    this.tvFeedbackResultTitle = tvFeedbackResultTitle;
    this.tvMessageError = tvMessageError;
    this.tvNameError = tvNameError;
    this.tvPhone = tvPhone;
    this.tvPhoneError = tvPhoneError;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvReqFields = tvReqFields;
    this.tvRestaurantError = tvRestaurantError;
    this.tvSubjectError = tvSubjectError;
  }

  /**
   * Narrows the return type from View to LinearLayout, which Java allows as a covariant override;
   * the object is the same one held in coordinatorFragmentFeedback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to generate LayoutParams for
   * the root.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the call returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, both paths end in the same lookup and validation, so a layout that lacks a
    // view fails here at inflation time.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. rootView must be the layout's root LinearLayout,
   * because lookups search beneath it and the root itself is cast.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target: any null lookup breaks out to the error path below and
    // skips the constructor call.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view just searched
      // for. Lookups stop at the first miss: with both etMessage and etPhone absent, only
      // etMessage is reported.
      id = R.id.btAnotherMessage;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and casts the result to the local's type. A view with this id but another
      // class throws ClassCastException rather than yielding null.
      Button btAnotherMessage = ViewBindings.findChildViewById(rootView, id);
      if (btAnotherMessage == null) {
        break missingId;
      }

      id = R.id.btSendFeedback;
      ProgressButton btSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btSendFeedback == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.clCheckbox;
      ConstraintLayout clCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (clCheckbox == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      // The root needs no lookup; it is the view passed in, cast here, so
      // coordinatorFragmentFeedback and rootView are one object. A non-LinearLayout root throws
      // ClassCastException at this cast, unless an earlier lookup already broke out.
      LinearLayout coordinatorFragmentFeedback = (LinearLayout) rootView;

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMessageLayout;
      FrameLayout etMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (etMessageLayout == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.feedbackAnketa;
      LinearLayout feedbackAnketa = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAnketa == null) {
        break missingId;
      }

      id = R.id.feedbackResult;
      LinearLayout feedbackResult = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResult == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivFeedbackResultImage;
      ImageView ivFeedbackResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackResultImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mcEmail;
      McTextInputLayout mcEmail = ViewBindings.findChildViewById(rootView, id);
      if (mcEmail == null) {
        break missingId;
      }

      id = R.id.mcFamily;
      McTextInputLayout mcFamily = ViewBindings.findChildViewById(rootView, id);
      if (mcFamily == null) {
        break missingId;
      }

      id = R.id.mcFileSelect;
      McTitlesAndDescription mcFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (mcFileSelect == null) {
        break missingId;
      }

      id = R.id.mcMcdSelect;
      McTitlesAndDescription mcMcdSelect = ViewBindings.findChildViewById(rootView, id);
      if (mcMcdSelect == null) {
        break missingId;
      }

      id = R.id.mcName;
      McTextInputLayout mcName = ViewBindings.findChildViewById(rootView, id);
      if (mcName == null) {
        break missingId;
      }

      id = R.id.mcSubject;
      McTitlesAndDescription mcSubject = ViewBindings.findChildViewById(rootView, id);
      if (mcSubject == null) {
        break missingId;
      }

      id = R.id.mcdSwitcher;
      McSwitcherView mcdSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mcdSwitcher == null) {
        break missingId;
      }

      id = R.id.mcdSwitcherLogs;
      McSwitcherView mcdSwitcherLogs = ViewBindings.findChildViewById(rootView, id);
      if (mcdSwitcherLogs == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      ScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Uses the id toolbar_title, the only lookup here whose id spelling differs from its field
      // name. Renaming either side needs the other kept in step.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TermsView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementError;
      TextView tvAgreementError = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementError == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvFamilyError;
      TextView tvFamilyError = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyError == null) {
        break missingId;
      }

      id = R.id.tvFeedbackResultDescription;
      TextView tvFeedbackResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackResultDescription == null) {
        break missingId;
      }

      id = R.id.tvFeedbackResultTitle;
      TextView tvFeedbackResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackResultTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      TextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvReqFields;
      TextView tvReqFields = ViewBindings.findChildViewById(rootView, id);
      if (tvReqFields == null) {
        break missingId;
      }

      id = R.id.tvRestaurantError;
      TextView tvRestaurantError = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantError == null) {
        break missingId;
      }

      id = R.id.tvSubjectError;
      TextView tvSubjectError = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectError == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // field.
      return new FragmentFeedbackBinding((LinearLayout) rootView, btAnotherMessage, btSendFeedback,
          cbAgreement, clCheckbox, clPhoneNumber, coordinatorFragmentFeedback, etMessage,
          etMessageLayout, etPhone, feedbackAnketa, feedbackResult, ivClear, ivFeedbackResultImage,
          llContent, mcEmail, mcFamily, mcFileSelect, mcMcdSelect, mcName, mcSubject, mcdSwitcher,
          mcdSwitcherLogs, nsScroll, toolbar, toolbarTitle, tvAgreement, tvAgreementError,
          tvEmailError, tvFamilyError, tvFeedbackResultDescription, tvFeedbackResultTitle,
          tvMessageError, tvNameError, tvPhone, tvPhoneError, tvPhonePrefix, tvReqFields,
          tvRestaurantError, tvSubjectError);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry
    // string, for example one ending in :id/tvPhoneError when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced to
    // catch it; a layout and binding out of step fail on the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
