/*
 * Shows a text-recognition result. newInstance stores the string in arguments, onCreateView reads
 * it back, finds the text view and sets the text, and getContent returns the stored value.
 */
package app.identify.index;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;
import com.app.identify.R;

/**
 * 文字识别结果Fragment
 */
public class WordResultFragment extends BaseFragment {
    
    private String content;
    private TextView contentView2;
    
    /**
     * An empty public constructor lets the framework recreate the fragment, with content then
     * restored from its arguments.
     */
    public WordResultFragment() {
    }
    
    /**
     * 创建Fragment实例
     * @param content 显示内容
     * @return Fragment实例
     */
    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        WordResultFragment fragment = new WordResultFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        
        // Without arguments, content stays null and nothing is displayed.
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        initView();
        showContent(content);
    }
    
    /**
     * 初始化视图
     */
    private void initView() {
        contentView2 = findViewById(R.id.tv_content);
        
    }
    
    private void showContent(String content1) {
        // Null or empty content leaves whatever text the layout already gives the view.
        if (!StringUtils.isEmpty(content1)){
            if (contentView2 != null){
                contentView2.setText(content1);
            }
        }
    }
    
    /**
     * 获取显示内容
     * @return 显示内容
     */
    public String getContent() {
        // Returns the value read from arguments, or null when onCreateView has not run yet or no
        // arguments were set.
        return content;
    }
}
