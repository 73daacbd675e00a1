/*
 * A horizontal pair made of an edit field and a search button, both built in code. The field shows
 * a clear icon on its right while it holds text and empties itself when that area is tapped. Init
 * loads the drawables and reads the hint attribute before it creates the children, because the
 * button's icon and the field's hint are applied during creation. It then sets the orientation and
 * attaches the watcher and the touch listener. Callers attach a handler with
 * setSearchOnClickListener and read the text with getSearchData.
 */
package cn.drarovik.city.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.drarovik.city.R;

public class SearchWidgetEditText extends LinearLayout{
	public static final String HINT_NAME = "hint";
	/**
	 * A fixed id given to the search button, so the button has a known id.
	 */
	public static final int SEARCH_ID = 0x7ff20001;

	private EditText _data_editText = null;
	private Button _search_button = null;
	private Context _context = null;
	private Drawable _clear_drawable = null;
	private Drawable _search_drawable;
	private Resources _res = null;
	private AttributeSet _attrs = null;
	private String _hint = "请输入....";

	public SearchWidgetEditText(Context context, AttributeSet attrs){
		super(context,attrs);

		// With a null context Init is skipped and the child views stay unset.
		if(context!=null){
			this._context = context;
			this._attrs = attrs;
			Init();
			_search_drawable = null;
		}

	}

	private void Init()
	{
		InitParams();
		InitAttrs();
		InitControls();
		InitLayout();
		BindingEvents();
	}

	private void InitLayout(){
		setOrientation(LinearLayout.HORIZONTAL);
	}
	private void InitParams()
	{
		this._res = _context.getResources();
		this._clear_drawable = this._res.getDrawable(R.drawable.select);
		_search_drawable = _res.getDrawable(R.drawable.search);
	}

	private void InitAttrs()
	{
		// Takes the first attribute whose name is "hint", in any namespace; if there is none, the
		// default hint stays.
		for(int i = 0; i < _attrs.getAttributeCount();i++)
		{
			if(_attrs.getAttributeName(i).equals(HINT_NAME))
			{
				_hint = _attrs.getAttributeValue(i);
				break;
			}
		}
	}

	private void InitControls()
	{
		this._data_editText = new EditText(this._context);
		this._search_button = new Button(this._context);

		// Width 0 with weight 1 makes the field fill whatever space the wrap-content button
		// leaves.
		LinearLayout.LayoutParams dataLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
		this._data_editText.setLayoutParams(dataLayoutParams);


		this._search_button.setCompoundDrawablesWithIntrinsicBounds(_search_drawable, null, null, null);
		this._search_button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		this._search_button.setId(SEARCH_ID);

		this.addView(_data_editText);
		this.addView(_search_button);

		this._data_editText.setHint(_hint);
	}

	private void BindingEvents()
	{
		this._data_editText.addTextChangedListener(this._search_TextChanged);
		this._data_editText.setOnTouchListener(this._search_OnTouch);
	}

	// Shows the clear icon while the input is not empty
	private TextWatcher _search_TextChanged = new TextWatcher(){
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
		public void afterTextChanged(Editable data)
		{
			if(TextUtils.isEmpty(data))
			{
				_data_editText.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
			}
			else
			{
				_data_editText.setCompoundDrawablesWithIntrinsicBounds(null, null,_clear_drawable, null);
			}
		}
	};

	private View.OnTouchListener _search_OnTouch = new View.OnTouchListener()
	{
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			boolean result = false;
			switch(event.getAction())
			{
				case MotionEvent.ACTION_UP :
					int curX = (int)event.getX();
					String data = _data_editText.getText().toString();
					// An ACTION_UP in the rightmost 88 pixels counts as a tap on the clear icon;
					// on a 600-pixel-wide field that is any x above 512, and empty text never
					// clears.
					if(!TextUtils.isEmpty(data) && (curX > (v.getWidth()-88)))
					{
						Clear(event);
						result = true;
					}
					break;
			}

			return result;
		}
		private void Clear(MotionEvent event)
		{
			// The up event is passed to the field while its input type is TYPE_NULL, so the touch
			// completes without opening the soft keyboard. The type is then restored and the text
			// emptied, and the watcher removes the clear icon.
			int cacheInputType = _data_editText.getInputType();
			_data_editText.setInputType(InputType.TYPE_NULL);
			_data_editText.onTouchEvent(event);
			_data_editText.setInputType(cacheInputType);
			_data_editText.setText("");
		}
	};

	public void setSearchOnClickListener(View.OnClickListener onclickListener)
	{
		this._search_button.setOnClickListener(onclickListener);
	}

	public String getSearchData()
	{
		return _data_editText.getText().toString();
	}
}
