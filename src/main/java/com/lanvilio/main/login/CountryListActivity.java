/*
 * Country picker that returns the chosen entry's number to its caller. initData parses the
 * CountryNo.json asset in a background job and gives each country a display name, with its pinyin,
 * chosen by device language. The results fill mAllCountryList and the pinned-header list, which a
 * side bar indexes. Typing in the search box starts a background filter over a copy of that list.
 * A generation counter keeps results from older queries off the screen. Tapping a country sets
 * RESULT_OK with its number under AREA_CODE and closes the screen.
 */
package com.lanvilio.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.thread.Job;
import com.lanvilio.base.thread.ThreadPool;
import com.lanvilio.base.utils.PinYinUtils;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.utils.YSonUtil;
import com.lanvilio.base.view.SideBar;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.main.R;
import com.lanvilio.main.login.adapter.CountryListAdapter;
import com.lanvilio.cloud.launcherui.login.bean.CountryBean;
import com.lanvilio.module.common.mvc.activity.BaseYlActivity;
import com.lanvilio.module.common.mvc.presenter.BaseYlPresenter;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.ylservice.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class CountryListActivity extends BaseYlActivity {

    public static final String AREA_CODE = "area_code";
    private PinnedHeaderListView mListView;
    private CountryListAdapter mAdapter;
    private EditText mEtSearch;
    private SideBar mSideBar;
    private TextView mCenterIndicator;

    /**
     * Full list, filled once by initData. Searches copy it before filtering in background jobs and restore it
     * when the query is cleared.
     */
    List<CountryBean> mAllCountryList = new ArrayList<>();

    /** Increased on every query change; only the search job of the latest change updates the adapter. */
    private int mSearchGeneration;

    /**
     * The caller receives the selected number in onActivityResult, read from the result intent
     * under AREA_CODE, for the requestCode it passed.
     */
    public static void startAc(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CountryListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_country_list;
    }

    @Override
    protected void initView(View view) {
        mEtSearch = (EditText) view.findViewById(R.id.et_search);

        mListView = (PinnedHeaderListView) findViewById(R.id.list_view);
        mSideBar = (SideBar) findViewById(R.id.side_bar);
        mCenterIndicator = (TextView) findViewById(R.id.center_indicator);
        // The side bar shows the touched index letter in the centre indicator, and bindToListView
        // lets it scroll the list.
        mSideBar.setTextView(mCenterIndicator);
        mAdapter = new CountryListAdapter();
        mListView.setAdapter(mAdapter);

        mSideBar.bindToListView(mListView);

        mListView.setCanSwipe(false);
        mListView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
                // Items are looked up by section and position. A click that does not resolve to a
                // CountryBean returns without setting a result.
                Object object = mAdapter.getItem(section, position);
                if (object == null || !(object instanceof CountryBean)) {
                    return;
                }
                CountryBean item = (CountryBean) object;
                YLog.i(TAG, "onItemClick: " + item.getName().getValue());
                Intent intent = new Intent();
                intent.putExtra(AREA_CODE, item.getNo());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {

            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the query also increases the generation, so a search job still running
                // cannot overwrite the restored full list. Example: typing "ch" starts job 1, and
                // clearing sets the generation to 2 and shows all countries. When job 1 finishes,
                // 1 does not equal 2, so its result is dropped.
                if (TextUtils.isEmpty(s)) {
                    mSearchGeneration++;
                    mAdapter.setData(mAllCountryList);
                } else {
                    // Each text change posts its own search job. Only the result of the latest
                    // change replaces the adapter data when its job finishes.
                    searchList(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.login_pick_country);
        // run parses and localises the list in the background, and finish receives what run
        // returned.
        ThreadPool.post(new Job<List<CountryBean>>("initData") {
            @Override
            public List<CountryBean> run() {
                String assetsFileContent = FileUtils.getAssetsFileContent("CountryNo.json");
                // The parse result may be null, and the localisation below is skipped in that
                // case.
                List<CountryBean> list = (List<CountryBean>) YSonUtil.convertJson2List(assetsFileContent, new TypeToken<List<CountryBean>>() {
                }.getType());

                if (list != null) {
                    String language = DeviceUtils.getLanguage();
                    // Language checks are substring tests applied in order, and the first match
                    // wins. Any language not listed falls back to the English name. Each branch
                    // stores the chosen name together with its pinyin from PinYinUtils, and
                    // searchList later matches against both.
                    if (language.contains("zh")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameCn(), PinYinUtils.getPingYin(countryBean.getNameCn())));
                        }
                    } else if (language.contains("es")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameES(), PinYinUtils.getPingYin(countryBean.getNameES())));
                        }
                    } else if (language.contains("fr")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameFr(), PinYinUtils.getPingYin(countryBean.getNameFr())));
                        }
                    } else if (language.contains("pt")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNamePt(), PinYinUtils.getPingYin(countryBean.getNamePt())));
                        }
                    } else if (language.contains("ja")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameJa(), PinYinUtils.getPingYin(countryBean.getNameJa())));
                        }
                    } else if (language.contains("nl")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameNl(), PinYinUtils.getPingYin(countryBean.getNameNl())));
                        }
                    } else {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(PinyinModel.create(countryBean.getNameEn(), PinYinUtils.getPingYin(countryBean.getNameEn())));
                        }
                    }
                }
                return list;
            }

            @Override
            public void finish(List<CountryBean> result) {
                // The result is appended to the full list, not swapped in, and the adapter is then
                // pointed at that list.
                mAllCountryList.addAll(result);
                mAdapter.setData(mAllCountryList);
            }
        });
    }

    public void searchList(String keyword) {
        // The generation is taken before the job is posted, and the job iterates its own copy of
        // the full list. Later changes to mAllCountryList therefore do not affect a search already
        // running.
        final int generation = ++mSearchGeneration;
        final List<CountryBean> source = new ArrayList<>(mAllCountryList);
        ThreadPool.post(new Job<List<CountryBean>>("searchList") {
            @Override
            public List<CountryBean> run() {
                List<CountryBean> resultList = new ArrayList<>();
                for (CountryBean item : source) {
                    String str = item.getName().getValue();
                    String pinyin = item.getName().getPinyin();

                    String no = item.getNo();
                    // Each country is tested against the display name, then the pinyin, then the
                    // number. The continue statements add a country at most once, even if several
                    // fields match.
                    if (StringUtils.match(keyword, str)) {
                        resultList.add(item);
                        continue;
                    }
                    if (StringUtils.match(keyword, pinyin)) {
                        resultList.add(item);
                        continue;
                    }

                    // The number test only runs for non-empty numbers and is a plain substring
                    // check. For example, the keyword "4" matches both "44" and "234".
                    if (com.raizlabs.android.dbflow.StringUtils.isNotNullOrEmpty(no) && no.contains(keyword)) {
                        resultList.add(item);
                    }
                }
                return resultList;
            }

            @Override
            public void finish(List<CountryBean> result) {
                // A result whose generation is no longer the latest belongs to an older query and
                // is discarded.
                if (generation != mSearchGeneration) {
                    return;
                }
                mAdapter.setData(result);
            }
        });
    }

    @Override
    protected BaseYlPresenter initPresenter() {
        // This screen uses no presenter, so null is returned.
        return null;
    }
}
