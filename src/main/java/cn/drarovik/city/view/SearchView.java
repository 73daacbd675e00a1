/*
 * A search bar with a type spinner, an input field, a clear icon and a suggestion list, which
 * reports searches and typed text to a SearchViewListener. initViews wires the inflated layout's
 * children. As text changes, the list switches between a caller-supplied hint adapter and an
 * autocomplete adapter, and the listener is asked to refresh suggestions. A search starts from a
 * suggestion tap, the keyboard's search key or the search button, each passing the spinner
 * position kept in tagId, and then hides the soft keyboard. The spinner has no entries until
 * setSpinnerAdapterStr is called.
 */
package cn.drarovik.city.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.drarovik.city.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends LinearLayout implements View.OnClickListener {

    private ImageView back;
    private ImageView ivDelete;
    private TextView btn_ser;
    private EditText etInput;
    private ListView lvTips;
    private SearchViewListener mListener;
    private ArrayAdapter<String> mHintAdapter;
    private ArrayAdapter<String> mAutoCompleteAdapter;
    private Context mContext;
    private Spinner sp_seek_type;
    private CommonAdapter<String> adapter_spinner;
    private LinearLayout toolbarLayout;
    private Toolbar toolbar;
    private String[] strs = {"搜店铺", "搜美食"};
    private Uri uri;
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The layout must be inflated before initViews, because initViews looks up children by id
        // and would otherwise find nothing.
        LayoutInflater.from(context).inflate(R.layout.search_layout, this);
        uri = Uri.parse("content://cn.drarovik.city.searchinfo");
        initViews();
    }

    /**
     * 设置搜索事件的监听者
     * @param listener
     */
    public void setSearchViewListener(SearchViewListener listener) {
        mListener = listener;
    }

    /**
     * 初始化控件，并设置监听事件
     */
    private int tagId = 0;//spinner
    /**
     * Looks up the child views, then attaches listeners; the item-selected listener keeps tagId
     * equal to the spinner position, so it stays 0 until the user picks another entry.
     */
    private void initViews() {
        toolbarLayout = (LinearLayout) findViewById(R.id.toolbar_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        etInput = (EditText) findViewById(R.id.search_et_input);
        ivDelete = (ImageView) findViewById(R.id.search_iv_delete);
        sp_seek_type = (Spinner) findViewById(R.id.sp_seek_type);
        lvTips = (ListView) findViewById(R.id.search_lv_tips);
        btn_ser = (TextView)findViewById(R.id.btn_ser);
        back = (ImageView)findViewById(R.id.back);

        //spinner选项变化事件
        sp_seek_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                tagId = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /**
         * 设置contentListView 的item点击事件 应该根据搜索框内容的改变，而改变contentListView的数据内容
         * top spinner搜索提示
         */
        lvTips.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from whichever adapter is currently installed, hint or autocomplete, so
                // the tapped row becomes the query.
                String text = lvTips.getAdapter().getItem(i).toString();
                etInput.setText(text);
                etInput.setSelection(text.length());
                // setText above fires the text watcher, which makes the list visible again for
                // non-empty text, so it is hidden after that.
                lvTips.setVisibility(View.GONE);
                notifyStartSearching(text,tagId);
            }
        });

        btn_ser.setOnClickListener(this);
        back.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        etInput.addTextChangedListener(new EditChangedListener());
        etInput.setOnClickListener(this);

        //监听软键盘的回车键
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    lvTips.setVisibility(GONE);
                    notifyStartSearching(etInput.getText().toString(),tagId);
                }
                // Returns true for every editor action, so the keyboard's other actions are
                // consumed here as well.
                return true;
            }
        });

        //适配沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the strip's height is taken from Utils.getHeight; on older
            // versions the strip is hidden entirely.
            LinearLayout.LayoutParams params = (LayoutParams) toolbarLayout.getLayoutParams();
            params.height = Utils.getHeight(getContext());
            toolbarLayout.setLayoutParams(params);
        }else {
            toolbarLayout.setVisibility(GONE);
        }
    }

    public Toolbar getToolbar(){
        return toolbar;
    }

    /**
     * 通知监听者 进行搜索操作
     *
     * @param text
     */
    private void notifyStartSearching(String text, int type) {
        if (mListener != null) {
            mListener.onSearch(etInput.getText().toString(),tagId);
        }
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard. With HIDE_NOT_ALWAYS, a keyboard shown with SHOW_FORCED is not
        // hidden.
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 设置热搜框内容的适配器，初始内容由调用者指定。
     */
    public void setTipsHintAdapter(ArrayAdapter<String> adapter) {
        // The hint adapter is shown at once only if the list has no adapter yet; otherwise it is
        // kept and installed the next time the field becomes empty.
        this.mHintAdapter = adapter;
        if (lvTips.getAdapter() == null) {
            lvTips.setAdapter(mHintAdapter);
        }

    }

    /**
     * 设置自动补全内容的适配器，数据由调用者指定。
     */
    public void setAutoCompleteAdapter(ArrayAdapter<String> adapter) {
        // Kept until the next non-empty text change, when the watcher swaps it into the list.
        this.mAutoCompleteAdapter = adapter;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mListener.onBack();
                break;
            case R.id.search_et_input:
                // Tapping the input toggles the suggestion list: a visible list is hidden and a
                // gone one is shown.
                if (lvTips.getVisibility() == View.VISIBLE) {
                    lvTips.setVisibility(GONE);
                } else {
                    lvTips.setVisibility(VISIBLE);
                }

                break;
            case R.id.search_iv_delete:
                // setText("") also runs the watcher's empty branch, which restores the hint
                // adapter and hides the list.
                etInput.setText("");
                ivDelete.setVisibility(GONE);
                break;
            case R.id.btn_ser:
                String name = etInput.getText().toString();
                // An empty query shows a toast instead of searching; whitespace-only text is not
                // empty and is searched.
                if (name.length() == 0){
                    Toast.makeText(mContext, "搜索不能为空!", Toast.LENGTH_LONG).show();
                }else {
                    lvTips.setVisibility(GONE);
                    notifyStartSearching(name,tagId);
                }
                break;
        }

    }

    /**
     * search spinner数据(辅助数据)
     *
     * @param tag
     */
    public void setSpinnerAdapterStr(int tag) {
        // tag 1 and tag 7 each produce two entries, and any other value produces an empty list;
        // searches report the spinner position, not the entry text.
        final List<String> mlist = new ArrayList<>();
        switch (tag) {
            case 1:
                mlist.add("搜店铺");
                mlist.add("搜美食");
                break;
            case 7:
                mlist.add("搜关键字");
                mlist.add("搜门店");
                break;
            default:
                break;
        }
        // Each call replaces the spinner adapter; convert draws every entry as a single text row
        // with a fixed text colour.
        adapter_spinner = new CommonAdapter<String>(getContext(), mlist, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView tv = (TextView) helper.getView(android.R.id.text1);
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setText(item);
            }
        };
        sp_seek_type.setAdapter(adapter_spinner);
    }
    /**
     * 监听 输入框 文本变化 事件
     *
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         *
         * @param charSequence 改变后的
         * @param i
         * @param i1
         * @param i2
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // For non-empty text such as "ab", the clear icon and the list are shown, the list
            // switches to the autocomplete adapter if one is set, and "ab" goes to
            // onRefreshAutoComplete so the listener can refill that adapter.
            if (!"".equals(charSequence.toString())) {
                ivDelete.setVisibility(VISIBLE);
                lvTips.setVisibility(VISIBLE);
                //有输入的内容时，变为自动搜索
                if(mAutoCompleteAdapter!=null&&lvTips.getAdapter()!=mAutoCompleteAdapter){
                    lvTips.setAdapter(mAutoCompleteAdapter);
                }
                if(mListener!=null){
                    mListener.onRefreshAutoComplete(charSequence+"");
                }
            } else {
                // Empty text hides both views and restores the hint adapter, so the list shows
                // hints the next time a tap on the input opens it.
                ivDelete.setVisibility(GONE);
                if (mHintAdapter != null) {
                    lvTips.setAdapter(mHintAdapter);
                }
                lvTips.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


    /**
     * 回调接口，回调搜索事件
     */
    public interface SearchViewListener {
        /**
         * 开始搜索
         *
         * @param text 搜索的内容
         */
        void onSearch(String text, int searchType);


        /**
         * 当搜索内容改变时触发此方法
         *
         * @param text 搜索的内容
         */
        void onRefreshAutoComplete(String text);
        void onBack();
    }

}
