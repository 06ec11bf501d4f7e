// Stand-in for the maker's plib day-withdraw dialog (not served). It lists the 7 days of the model it is
// started with ("dayWithdraw") and shows whether today's withdraw is open; the app's reward listener reports
// to onAdResponse, which only notes the answer: no money is paid out here.
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

public class DayWithdrawDialog extends Activity {
    private DayWithdrawListModel model;
    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent() == null ? null : getIntent().getSerializableExtra("dayWithdraw");
        model = extra instanceof DayWithdrawListModel ? (DayWithdrawListModel) extra : null;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("7天提现");
        root.addView(title);
        if (model == null || model.list == null || model.list.isEmpty()) {
            finish();
            return;
        }
        for (DayWithdrawListModel.DayItem item : model.list) {
            TextView row = new TextView(this);
            row.setText("第" + item.day + "天 " + (item.money == null ? "" : item.money + "元 ") + stateText(item.alipayEveryDayWithdrawEnum));
            root.addView(row);
        }
        statusView = new TextView(this);
        statusView.setText(isTodayOpen() ? "今日可提现" : "今日不可提现");
        root.addView(statusView);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public DayWithdrawListModel getModel() {
        return model;
    }

    public String getStatusText() {
        return statusView == null ? null : statusView.getText().toString();
    }

    private boolean isTodayOpen() {
        int index = model.currentDay - 1;
        return index >= 0 && index < model.list.size() && model.list.get(index).alipayEveryDayWithdrawEnum == 3;
    }

    private static String stateText(int state) {
        if (state == 1) {
            return "已提现";
        }
        return state == 3 ? "可提现" : "未开始";
    }

    public void onAdResponse(boolean rewardVerified, String adId) {
        if (statusView != null) {
            statusView.setText(rewardVerified && isTodayOpen() ? "视频已看完，提现处理中" : "看完视频才能提现");
        }
    }
}
