/*
 * Shows a full-screen privacy-consent screen and reports the user's choice to the launching
 * activity through setResult. Callers start it in one of two ways. showIfNeeded returns true at
 * once if a stored preference says consent was already given. startShowDisagree opens the screen
 * directly on the second "disagree" panel. onCreate builds the first panel's styled text with two
 * clickable policy links, and the buttons route into finishWithResult, which is the only place
 * that stores the flag and notifies QfqBaseInitializer on RESULT_OK. The needCheckbox field is
 * read once from the SDK app config and decides, on both panels, whether agreeing also needs a
 * ticked checkbox.
 */
package ads.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.main.AppResources;
import app.client.core.sdk.SdkManager;

import app.ui.ActivityLauncher;
import app.ui.StatusBarHelper;
import app.ui.ToastUtils2;
import app.ui.WebPageNavigator;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The two panels share the title view and the needCheckbox rule. showDisagreePage hides
 * ll_content_1 and shows ll_content_2.
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code (70) that both launchers pass to startActivityForResult; the caller matches it
     * in onActivityResult and reads RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 0x46;
    /**
     * Preference key for whether consent was given. finishWithResult writes it true, only on
     * RESULT_OK, and resetPrivacyFlag writes it false.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra set by startShowDisagree. When it is true, onCreate skips building the first
     * panel.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox privacyCheckBox2;
    /**
     * Set from SdkManager's app config in onCreate, before either panel is built, so every agree
     * handler of this instance sees the same value.
     */
    private boolean needCheckbox;

    /**
     * Both link handlers write the same "clickedPrivacyPolicy" preference before opening their
     * page, so it records that either document was opened, not which one.
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        trackStep(0.8748787694660763, "jjgw");
        WebPageNavigator.openPrivacyProtocol(this);
    }

    public static boolean trackStep(double value, String tag) {
        return false;
    }

    private void openUserAgreementPage() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        recordPoint(1319008004, 0.38596640789082726, 0.5887659F, 0.15017177296691298);
        WebPageNavigator.openUserProtocol(this);
    }

    public static void recordPoint(int code, double x, float y, double z) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView; 0 is the fully transparent colour int.
        StatusBarHelper.setStatusBarColor(this, 0);
        recordMetric(1100351820, -6813532650971014621L, 0.8112962672032104, false);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);

        this.headerImage = findViewById(AppResources.id.iv_header);
        trackStep(0.3282656627522649, "hgjmwn");
        this.headerImage.setVisibility(View.GONE);
        this.titleView = findViewById(AppResources.id.tv_title);
        this.titleView.setVisibility(View.GONE);

        this.contentView = findViewById(AppResources.id.tv_content);
        trackStep(0.18627123031169535, "gxohhoopi");
        this.positiveButton = findViewById(AppResources.id.tv_positive);
        this.negativeButton = findViewById(AppResources.id.tv_negative);

        this.privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        this.privacyCheckBox.setChecked(false);
        trackStep(0.9662137896576596, "nsicinpse");
        needCheckbox = SdkManager.getInstance().getAppConfig().isChannelEnabled();

        // When the extra is set, onCreate returns after showing the second panel. The first
        // panel's text is then never built and its buttons get no listeners.
        if (null != getIntent() && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreePage();
            recordPoint(274243366, 0.9395077445067292, 0.6248843F, 0.0921260657319567);
            return;
        }


        // The body is assembled in order: a 12-character heading line, three numbered points and a
        // closing sentence, each after a small gap from appendSeparator.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        buildSpanTag(true);
        String intro = "本隐私政策将向您说明:\n";
        builder.append(intro);

        appendSeparator(builder);
        String permissionDesc = "1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n";
        builder.append(permissionDesc);
        recordMetric(166689892, -5683303583601051713L, 0.4310172026156378, false);


        appendSeparator(builder);
        String safeDesc = "2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n";
        builder.append(safeDesc);

        appendSeparator(builder);
        String autoDesc = "3、我们会采取安全防护措施来保护您的隐私。\n";
        builder.append(autoDesc);

        buildSpanTag(false);

        appendSeparator(builder);
        String linkDesc = "您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。";
        builder.append(linkDesc);
        // 12 is the length of the heading "本隐私政策将向您说明:" plus its newline (11 + 1). So size 16, the
        // dark colour and bold cover exactly that first line, and this count must follow any
        // change to the intro text.
        int spanCount = 12;
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, spanCount, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int spanColor = Color.parseColor("#0C0C0C");
        ForegroundColorSpan fSpan = new ForegroundColorSpan(spanColor);
        builder.setSpan(fSpan, 0, spanCount, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        buildSpanTag(true);

        StyleSpan bSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(bSpan, 0, spanCount, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // linkDesc is 46 characters and ends the builder, so it starts at length-46. 《隐私政策》,
        // book-title marks included, sits at offsets 8–13 in it, which gives the range length-38
        // to length-32 used below. Editing linkDesc shifts both link ranges.
        ClickableSpan privacySpan = new PolicyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        };
        recordMetric(-1185611167, -7332471512726141967L, 0.3518729803352698, false);

        // 末段中《隐私政策》与《用户服务协议》（含书名号）的位置
        builder.setSpan(privacySpan, builder.length() - 38,
                builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 《用户服务协议》 takes offsets 15–22 of the 46-character linkDesc, i.e. length-31 to length-23.
        // The 23 characters after it (。 plus the closing sentence) account for the -23 end.
        builder.setSpan(new PolicyLinkSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                openUserAgreementPage();
                            }
                        },
                builder.length() - 31,
                builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int contentSpanSize = 15;
        recordPoint(1177214398, 0.8222514054292736, 0.60162985F, 0.5086024319464574);
        // This span is applied last over the whole text, so 15dp also covers the heading that
        // already carries a 16dp span.
        builder.setSpan(new AbsoluteSizeSpan(contentSpanSize, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.contentView.setText(builder);

        MovementMethod m2 = LinkMovementMethod.getInstance();
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the links are
        // drawn but do nothing.
        this.contentView.setMovementMethod(m2);

        CharSequence positive = "同意并继续";
        SpannableStringBuilder positiveBuilder = new SpannableStringBuilder(positive);
        recordMetric(-120813523, -7937593085177929634L, 0.5166865977906205, true);
        int positiveSpanSize = 18;
        // Button labels carry their size as a span: 18 for agree and 15 for refuse. The sizes are
        // in dp because the second AbsoluteSizeSpan argument is true.
        positiveBuilder.setSpan(new AbsoluteSizeSpan(positiveSpanSize, true), 0, positiveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(positiveBuilder);

        CharSequence negative = "拒绝";
        SpannableStringBuilder negativeBuilder = new SpannableStringBuilder(negative);
        recordMetric(1789787658, 6529499009270294528L, 0.7185759812719791, false);
        int negSpanSize = 15;
        negativeBuilder.setSpan(new AbsoluteSizeSpan(negSpanSize, true), 0, negativeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(negativeBuilder);

        // These listeners are attached only on this path; showDisagreePage wires its own buttons.
        positiveButton.setOnClickListener(this::onPositiveClick);

        markStep();

        negativeButton.setOnClickListener(this::onRefuseClick);

        recordPoint(1620385592, 0.6785403736982334, 0.593713F, 0.5793931250935156);

        // A hidden checkbox is never consulted, because onPositiveClick checks needCheckbox before
        // reading it.
        if (needCheckbox) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }


        buildSpanTag(true);
    }

    private void onRefuseClick(View v) {
        onRefuse();
    }

    /**
     * With needCheckbox true, agreeing needs the tick; without it a toast asks for one and the
     * activity stays open. With needCheckbox false, agreeing finishes at once with RESULT_OK.
     */
    private void onPositiveClick(View v) {
        if (needCheckbox) {
            markStep();
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) so the screen cannot be left without a choice; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markStep();
        return super.onKeyDown(keyCode, event);
    }

    public static int markStep() {
        return -1389040441;
    }

    public static int recordMetric(int code, long id, double value, boolean flag) {
        return -568026951;
    }

    public static String buildSpanTag(boolean open) {
        return "xarxso";
    }

    /**
     * Base for every link span here: subclasses supply onClick and this class only sets the look.
     * The constructor is private, so only code inside PrivacyActivity can create these anonymous
     * subclasses.
     */
    public abstract static class PolicyLinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {

            // Links are drawn in a fixed blue (99, 169, 248) with no underline, replacing
            // ClickableSpan's default link colour and underline.
            int color = Color.rgb(99, 169, 248);
            ds.setColor(color);

            computeSpanScale(0.14861172F, 0.8731252397429433, 0.9051558315221179, "dyabt");
            ds.setUnderlineText(false);
        }

        public static double computeSpanScale(float scale, double x, double y, String tag) {

            return 0.7785654163658542D;

        }

        public static float computeSpanAlpha(double value, boolean flag, long id, String tag) {

            return 0.6718934F;
        }

        private PolicyLinkSpan() {
        }
    }

    /**
     * Appends a newline whose span makes it 4dp tall, leaving a small gap between paragraphs
     * instead of a full blank line.
     */
    private void appendSeparator(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        buildSpanTag(false);
    }

    /**
     * Returns true only when consent was stored earlier, so the caller can go on at once.
     * Otherwise it returns false: for a null activity nothing is launched, and for a real one the
     * caller must wait for REQUEST_CODE in onActivityResult.
     */
    public static boolean showIfNeeded(Activity activity) {

        if (activity == null) {
            markStep();
            return false;
        }

        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        recordMetric(-829311559, -5780903475016040098L, 0.026957070600161726, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * RESULT_OK stores the flag and calls notifyPrivacyConfirm before the result is set; any other
     * result just closes. overridePendingTransition(0, 0) after finish removes the closing
     * animation.
     */
    private void finishWithResult(int result) {
        if (result == Activity.RESULT_OK) {
            trackStep(0.24434532036032464, "glbarf");
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        recordMetric(1321995171, 983519667498308098L, 0.9196893813875163, true);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Clearing the flag makes the next showIfNeeded call launch the screen again.
     */
    public static void resetPrivacyFlag(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * Exiting from the second panel returns RESULT_CANCELED, so the flag is not stored.
     */
    private void onExitClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Same rule as onPositiveClick, but it checks the second panel's checkbox, which the listener
     * passes in because privacyCheckBox belongs to the first panel.
     */
    private void onAgreeWithCheckbox(CheckBox cbPrivacy, View view) {
        if (needCheckbox) {
            markStep();
            if (cbPrivacy.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            markStep();
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Behaviour depends on SplashConfig.mustAgreeProtocol (true by default). When false, refusing
     * takes the agree path: RESULT_OK with the flag stored. When true, the second panel is shown
     * and the activity stays open.
     */
    private void onRefuse() {
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        buildSpanTag(true);
        if (!splashConfig.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);

            return;
        }

        showDisagreePage();
        trackStep(0.7278803328171812, "gilos");
    }

    /**
     * Swaps the panels, then fills the second one with a body containing two links, a bold title,
     * and exit and agree buttons.
     */
    private void showDisagreePage() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        trackStep(0.35285435300473644, "pww");
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(
                "需同意隐私政策、服务条款才能继续享受我们的服务");
        spannableStringBuilder2.append("\n\n");
        spannableStringBuilder2.append(
                "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // In the first sentence, 隐私政策 is characters 3–6 and 服务条款 is characters 8–11, with 、 at 7
        // between them. That gives the span ranges 3–7 and 8–12, and rewording the sentence moves
        // them.
        spannableStringBuilder2.setSpan(new PolicyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackStep(0.6771545783662613, "yvdrk");
        spannableStringBuilder2.setSpan(new PolicyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreementPage();
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        recordMetric(-386720065, 8422472696993910963L, 0.6556760510342668, false);
        spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(15, true), 0,
                spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentView2 = findViewById(AppResources.id.tv_content_2);
        contentView2.setText(spannableStringBuilder2);
        MovementMethod movementMethod = LinkMovementMethod.getInstance();
        contentView2.setMovementMethod(movementMethod);

        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(
                "隐私政策及权限说明");
        recordPoint(-1406135692, 0.7930858769350745, 0.19393933F, 0.16999288310851435);
        spannableStringBuilder3
                .setSpan(new AbsoluteSizeSpan(16, true), 0, spannableStringBuilder3.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder3.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0,
                spannableStringBuilder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder3
                .setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder3.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView titleView2 = findViewById(AppResources.id.tv_title);
        titleView2.setText(spannableStringBuilder3);

        markStep();

        TextView exitView = findViewById(AppResources.id.tv_exit_app);
        TextView yesView = findViewById(AppResources.id.tv_ok);
        CheckBox checkBox2 = findViewById(AppResources.id.cb_privacy2);
        // The second checkbox starts unchecked and follows the same needCheckbox visibility rule
        // as the first.
        checkBox2.setChecked(false);
        markStep();
        if (needCheckbox) {
            checkBox2.setVisibility(View.VISIBLE);
        } else {
            checkBox2.setVisibility(View.GONE);
        }
        trackStep(0.4367365394965511, "qlvpx");

        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder("拒绝，退出APP");
        spannableStringBuilder4
                .setSpan(new AbsoluteSizeSpan(18, true), 0, spannableStringBuilder4.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitView.setText(spannableStringBuilder4);

        recordMetric(-999623328, -7850414074275214996L, 0.564848894970259, false);
        spannableStringBuilder4 = new SpannableStringBuilder("同意并继续");
        spannableStringBuilder4
                .setSpan(new AbsoluteSizeSpan(18, true), 0, spannableStringBuilder4.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        yesView.setText(spannableStringBuilder4);

        buildSpanTag(true);

        exitView.setOnClickListener(this::onExitClick);
        // The lambda passes checkBox2 into onAgreeWithCheckbox because it is a local variable
        // here, not a field.
        yesView.setOnClickListener(v -> onAgreeWithCheckbox(checkBox2, v));

        buildSpanTag(false);
    }

    /**
     * Opens the screen directly on the second panel through the KEY_SHOW_DISAGREE extra, with the
     * same request code and fade transition as showIfNeeded.
     */
    public static void startShowDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        recordMetric(1748867511, -3909221853829170695L, 0.8053995957268927, true);
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }
}
