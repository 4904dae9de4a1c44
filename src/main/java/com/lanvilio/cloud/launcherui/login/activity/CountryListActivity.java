/*
 * Lets the user pick a country calling code from a list and returns it to the caller through
 * setResult. initData parses CountryNo.json on a background task, gives each country a display
 * name in the current language, and appends the result to the countries list that feeds the
 * adapter. Typing in the search box filters a snapshot of that list in the background, and a
 * result is shown only if its query is still the current one. Tapping a country returns its number
 * under the area_code extra and finishes the activity.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lanvilio.base.utils.ValidateUtils;
import com.lanvilio.base.utils.YSonUtil;
import com.lanvilio.base.view.SideBar;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.cloud.launcherui.login.bean.CountryBean;

import ae.PinyinHelper;

import com.lanvilio.main.login.adapter.CountryListAdapter;

import j9.NameUtils;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import locale.LocaleHelper;
import ml.AssetReader;

import baseui.BaseActivity2;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import permission.PermissionResultListener;

import task.AsyncTaskHelper;
import task.RunnableTask;

public class CountryListActivity extends BaseActivity2 implements PermissionResultListener {

    public EditText searchInput;
    public SideBar sideBar;
    public TextView letterHint;
    public PinnedHeaderListView listView;

    /**
     * Holds the full, unfiltered list. The adapter shows it whenever the search box is empty, and
     * each search copies it as its source.
     */
    public List<CountryBean> countries = new ArrayList<>();

    /**
     * The caller receives the chosen code in onActivityResult under this request code.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, CountryListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(LayoutRes.activity_country_list);
        initViews(getContentRoot());
        // initViews must run first, because onPostExecute in initData writes to the adapter that
        // initViews creates.
        initData();
    }

    public void initData() {
        setTitle(StringRes.tk_login_country_area_code);
        showLoading();
        AsyncTaskHelper.execute(new RunnableTask<List<CountryBean>>("initData") {

            @Override
            public void onPostExecute(List<CountryBean> datas) {
                dismissLoading();
                // A null parse result leaves countries unchanged, but the adapter is still given
                // the list even when it is empty.
                if (countries != null && datas != null) {
                    countries.addAll(datas);
                }
                // The adapter receives the countries list itself, so it shows what was appended
                // here.
                adapter.setData(countries);
            }

            @Override
            public List<CountryBean> doInBackground() {
                List<CountryBean> list = YSonUtil.fromJsonQuietly(AssetReader.readAsset("CountryNo.json"), new TypeToken<List<CountryBean>>() {
                }.getType());
                // A null list skips the naming step and is returned as it is.
                if (list != null) {
                    String language = LocaleHelper.getLanguage();
                    // The language is matched by substring, in the order zh, es, fr, pt, ja, nl.
                    // For example, a value containing "fr" picks the French name, and anything
                    // unmatched falls back to the English name.
                    if (language.contains("zh")) {
                        for (CountryBean countryBean : list) {
                            // Each display name pairs the localized name with PinyinHelper's
                            // conversion of it. The search later reads getValue and getFirstLetter
                            // from this pair.
                            countryBean.setName(NameUtils.create(countryBean.getNameCn(), PinyinHelper.getInstance().toPinyin(countryBean.getNameCn())));
                        }
                    } else if (language.contains("es")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(NameUtils.create(countryBean.getNameES(), PinyinHelper.getInstance().toPinyin(countryBean.getNameES())));
                        }
                    } else if (language.contains("fr")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(NameUtils.create(countryBean.getNameFr(), PinyinHelper.getInstance().toPinyin(countryBean.getNameFr())));
                        }
                    } else if (language.contains("pt")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(NameUtils.create(countryBean.getNamePt(), PinyinHelper.getInstance().toPinyin(countryBean.getNamePt())));
                        }
                    } else if (language.contains("ja")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(NameUtils.create(countryBean.getNameJa(), PinyinHelper.getInstance().toPinyin(countryBean.getNameJa())));
                        }
                    } else if (language.contains("nl")) {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(NameUtils.create(countryBean.getNameNl(), PinyinHelper.getInstance().toPinyin(countryBean.getNameNl())));
                        }
                    } else {
                        for (CountryBean countryBean : list) {
                            countryBean.setName(NameUtils.create(countryBean.getNameEn(), PinyinHelper.getInstance().toPinyin(countryBean.getNameEn())));
                        }
                    }
                }

                return list;
            }
        });
    }

    public CountryListAdapter adapter;

    public final void initViews(View contentRoot) {
        searchInput = contentRoot.findViewById(IdRes.et_search);
        listView = findViewById(IdRes.pinned_list_view);
        sideBar = findViewById(IdRes.side_bar);
        letterHint = findViewById(IdRes.tv_letter_hint);
        sideBar.setTextView(letterHint);
        adapter = new CountryListAdapter();
        listView.setAdapter(adapter);
        sideBar.bindListView(listView);
        listView.setCanSwipe(false);
        listView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {

            @Override
            public void onHeaderClick(AdapterView<?> parent, View view, int section, long id) {
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
                Object object = adapter.getItem(section, position);
                // Anything that is not a CountryBean, including null, is ignored, so only a real
                // country ends the activity.
                if (object == null || !(object instanceof CountryBean)) {
                    return;
                }
                CountryBean countryBean = (CountryBean) object;
                Logger2.debug("CountryListActivity", "onItemClick: " + countryBean.getName().getValue());
                Intent intent = new Intent();
                // The caller reads the code under the area_code key, and RESULT_OK marks that a
                // choice was made.
                intent.putExtra("area_code", countryBean.getNo());
                CountryListActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the box restores the full list at once, without a background task.
                if (TextUtils.isEmpty(s)) {
                    adapter.setData(countries);
                } else {
                    String keyword = s.toString();
                    // Each change starts its own search task. Results that arrive late are dropped
                    // in onPostExecute.
                    filterCountries(keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Runs on a background task over a copy of the countries list, taken here so that the initial
     * load can still append to it. The adapter is replaced only in onPostExecute.
     */
    public void filterCountries(final String keyword) {
        final List<CountryBean> source = new ArrayList<>(countries);
        AsyncTaskHelper.execute(new RunnableTask<List<CountryBean>>("searchList") {

            @Override
            public List<CountryBean> doInBackground() {
                List<CountryBean> result = new ArrayList<>();
                for (CountryBean countryBean : source) {
                    final String countryName = countryBean.getName().getValue();
                    final String initials = countryBean.getName().getFirstLetter();
                    final String countryNo = countryBean.getNo();

                    // A country is kept if the keyword matches its display name, else its
                    // initials, else is contained in its calling number. The else chain adds each
                    // country at most once. For example, the keyword "86" keeps any country whose
                    // number contains 86, whatever its name.
                    if (ValidateUtils.matchesKeyword(keyword, countryName)) {
                        result.add(countryBean);
                    } else if (ValidateUtils.matchesKeyword(keyword, initials)) {
                        result.add(countryBean);
                    } else if (!TextUtils.isEmpty(countryNo) && countryNo.contains(keyword)) {
                        result.add(countryBean);
                    }
                }
                return result;
            }

            @Override
            public void onPostExecute(List<CountryBean> datas) {
                // Results are applied only if the box still holds this keyword. For example, if
                // "c" is typed and then "ch", a late result for "c" is discarded, and results also
                // lose once the box has been cleared.
                if (keyword.equals(searchInput.getText().toString())) {
                    adapter.setData(datas);
                }
            }

        });
    }
}
