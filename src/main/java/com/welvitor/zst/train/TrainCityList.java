/*
 * Lets the user pick a city and returns its name and code to the caller as the activity result.
 * One list holds recent picks, then hot cities, then all cities; its section letters drive both
 * the row headers and the side letter bar. A separate list of unique names backs the typed search.
 * Each pick moves the city to the front of the history without growing it past five entries, and
 * the history is saved when a city is picked and when back is pressed.
 */
package com.welvitor.zst.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.zst.BaseActivity;
import com.welvitor.zst.R;
import com.welvitor.zst.util.data.CityDataManager;
import com.welvitor.zst.util.data.CityDataProvider;
import com.welvitor.zst.util.data.model.CityInfo;
import com.welvitor.zst.util.view.MyLetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市列表
 * 
 */
public class TrainCityList extends BaseActivity{

	private EditText searchEditText = null;
	
	private ListView cityListView;
	/**
	 * Unique city names in allCities order, shown in the search list.
	 */
	ArrayList<String> searchCityNames;
	/**
	 * History first, then hot cities, then all cities; the same city can appear in more than one
	 * section.
	 */
	ArrayList<CityInfo> allCities;
	/**
	 * Recent picks, newest first; replaced by an empty list when the store has none, so selectCity
	 * can always use it.
	 */
	ArrayList<CityInfo> historyCities;
	int cityCount;
	private MyLetterListView letterListView;
	/**
	 * Same length as the city list, holding a letter only at each section's first row and null
	 * elsewhere.
	 */
	private String[] sectionLetters;
	/**
	 * Maps each section letter to the row where that section starts; rebuilt by each
	 * CityListAdapter.
	 */
	private HashMap<String, Integer> letterPositions;
	private BaseAdapter cityAdapter;
	ListView searchListView;
	ArrayAdapter<String> searchAdapter;
	TextView alphaTextView; 
	CityDataManager cityManager;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.city_list);
        
        cityManager = CityDataProvider.getInstance().getCityDataManager();
        cityManager.loaded = false;
        searchEditText = (EditText) findViewById(R.id.city_editText);
        // textWatcher is set by a field initializer, so it already exists when onCreate runs.
        searchEditText.addTextChangedListener(textWatcher);
        
        TextView backTextView = (TextView)findViewById(R.id.app_left_textview);
        TextView titleTextView = (TextView)findViewById(R.id.app_title_textview);
        titleTextView.setText(getString(R.string.title6));
        alphaTextView = (TextView)findViewById(R.id.city_alpha);
        searchListView = (ListView)findViewById(R.id.cityList_searchlist);
        
        backTextView.setOnClickListener(new BackButtonListener(this));
        
        cityListView = (ListView) findViewById(R.id.city_list);
        letterListView = (MyLetterListView)findViewById(R.id.cityLetterListView);
        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener());
        letterPositions = new HashMap<String, Integer>();
        cityListView.setOnItemClickListener(new CityItemClickListener());

        //加载城市数据
        historyCities = cityManager.getHistoryCities();
        allCities = new ArrayList<CityInfo>();
        // History is added first so its section comes before the hot and full city sections in
        // both the list and the letter index.
        if(historyCities != null) {
        	allCities.addAll(historyCities);
        } else {
        	historyCities = new ArrayList<CityInfo>();
        }
        cityManager.loadCities();
        allCities.addAll(cityManager.getHotCities());
        allCities.addAll(cityManager.getCities());

        //加载城市数据
		setupCityAdapter(allCities);

        //加载搜索列表
        searchCityNames = new ArrayList<String>();
        // Skips names already added, so a city that appears in several sections is offered once in
        // search.
        for(CityInfo info : allCities) {
        	if(!searchCityNames.contains(info.getName())) {
        		searchCityNames.add(info.getName());
        	}
        }
        searchAdapter = new ArrayAdapter<String>(this, R.layout.activity_city_search_list_item, searchCityNames);
        searchListView.setAdapter(searchAdapter);
        searchListView.setOnItemClickListener(new CitySearchItemClickListener(this));
        
        //监听城市列表滑动
        cityListView.setOnScrollListener(new CityListScrollListener(this));
    }
    
    /**
     * A null list leaves the list view without an adapter; building an adapter also rebuilds
     * letterPositions and sectionLetters.
     */
    private void setupCityAdapter(List<CityInfo> cityList) {
    	if(cityList != null) {
    		cityAdapter = new CityListAdapter(this, cityList);
    		cityListView.setAdapter(cityAdapter);
    	}
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, history is saved even if nothing was picked, then the screen finishes; the key
		// is still passed to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			if(historyCities != null) {
				cityManager.saveHistoryCities(historyCities);
			}
			TrainCityList.this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * True for chars 0 to 255; the lower bound always holds since char is unsigned.
	 */
	boolean isLatin1(char ch) {
		return ch >= 0 && ch <= 255;
	}
	  
	private TextWatcher textWatcher = new CitySearchTextWatcher(this); 
    
	class CityItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Reads through the list's own adapter, so position is an index into allCities.
			CityInfo info = (CityInfo)cityListView.getAdapter().getItem(position);
			selectCity(info);
		}
	}
	
	/**
	 * 选择一个城市
	 * @param info
	 */
	void selectCity(CityInfo info) {
		// A city counts as already in history when its name matches; codes are not compared, and
		// only the first match is used.
		boolean hasInHistory = false;
		int location = 0;
		for(int i = 0; i < historyCities.size(); i++) {
			CityInfo city = historyCities.get(i);
			if(city.getName().equals(info.getName())) {
				hasInHistory = true;
				location = i;
				break;
			}
		}
		
		// With [A,B,C,D], picking C gives [C,A,B,D]; with [A,B,C,D,E], picking F drops E for
		// [F,A,B,C,D] and picking C gives [C,A,B,D,E].
		if(historyCities.size() < 5) {
			if(hasInHistory) {
				historyCities.remove(location);
				historyCities.add(0, info);
			} else {
				historyCities.add(0, info);
			}
		} else {
			if(hasInHistory) {
				historyCities.remove(location);
				historyCities.add(0, info);
			} else {
				historyCities.remove(4);
				historyCities.add(0, info);
			}
		}
		
		// Saved on every pick, before the result is set and the screen closes.
		cityManager.saveHistoryCities(historyCities);
	
		Intent resultIntent = new Intent();
		// The caller reads city_name and city_code from this intent together with RESULT_OK.
		resultIntent.putExtra("city_name", info.getName());
		resultIntent.putExtra("city_code", info.getCode());
		setResult(RESULT_OK, resultIntent);
		TrainCityList.this.finish();
	}
	
	/**
	 * Its constructor also fills the activity's letter index, so only the newest adapter's
	 * positions are valid.
	 */
	private class CityListAdapter extends BaseAdapter {
		
		private LayoutInflater inflater;
		private List<CityInfo> cities;
		
		public CityListAdapter(Context context, List<CityInfo> cityList) {
			inflater = LayoutInflater.from(context);
			cities = cityList;
			
			letterPositions = new HashMap<String, Integer>();
			sectionLetters = new String[cityList.size()];

			// With letters 历, 热, 热, A, rows 0, 1 and 3 start sections; a letter that returns after
			// another section overwrites its earlier start in letterPositions.
			for (int i = 0; i < cityList.size(); i++) {
				String currentLetter = cityList.get(i).getLetter();
				String preLetter = i - 1 >= 0 ? cityList.get(i - 1).getLetter() : " ";
				if (!preLetter.equals(currentLetter)) {
					String tag = cityList.get(i).getLetter();
					letterPositions.put(tag, i);
					sectionLetters[i] = tag;
				}
			}
		}
		
		@Override
		public int getCount() {
			return cities.size();
		}

		@Override
		public Object getItem(int position) {
			return cities.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.activity_city_list_item, null);
				viewHolder = new ViewHolder();
				viewHolder.alphaView = (TextView)convertView.findViewById(R.id.alpha);
				viewHolder.nameView = (TextView)convertView.findViewById(R.id.name);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.nameView.setText(cities.get(position).getName());
			String currentStr = cities.get(position).getLetter();
			String previousStr = (position - 1) >= 0 ? cities.get(position - 1).getLetter()
					: " ";
			// A header shows only where the letter differs from the previous row; 热 and 历 get the
			// hot-city and history labels instead of the letter.
			if (!previousStr.equals(currentStr)) {
				// Visibility is set both ways because recycled rows keep the state of their last
				// use.
				viewHolder.alphaView.setVisibility(View.VISIBLE);
				if("热".equals(currentStr)) {
					viewHolder.alphaView.setText(getString(R.string.hot_city));
				} else if("历".equals(currentStr)) {
					viewHolder.alphaView.setText(getString(R.string.train_history_record));
				} else {
					viewHolder.alphaView.setText(currentStr);
				}
			} else {
				viewHolder.alphaView.setVisibility(View.GONE);
			}
			return convertView;
		}

		private class ViewHolder {
			TextView alphaView;
			TextView nameView;
		}

	}
	
	private class LetterTouchListener implements MyLetterListView.LetterChangeListener {
		
		@Override
		public void onTouchingLetterChanged(String s) {
			// Letters with no section in the list are ignored; otherwise the list jumps to that
			// section's first row.
			if (letterPositions.get(s) != null) {
				int position = letterPositions.get(s);
				cityListView.setSelection(position);
			}
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * The BaseActivity hooks are empty; this screen does all its setup in onCreate.
	 */
	@Override
	public void initView(View contentView) {
		
	}

	@Override
	public void onLoadData() {
		
	}

	@Override
	public void bindViews() {
		
	}
	
	@Override
	public void onShowProgress() {
		
	}

	@Override
	public void onHideProgress() {
		
	}
	
	@Override
	public void onSaveState() {
		
	}
	
}
