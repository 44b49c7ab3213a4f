/*
 * Cascading area picker built on three ListView columns. Picking a province replaces the shared
 * cities list and checks the first city. Picking a city replaces regions and checks the first
 * region. OK reads the checked row of each column against the list currently shown there and
 * reports ids, names and a joined place name. Any missing level is reported as an empty string.
 */
package com.jalrofen.common.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.entity.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a province, one of its cities and, at level 3, one of the city's regions, column by
 * column. OK reports the picked ids and names; a missing level is reported as "".
 */
public class PickAreaBottomSheetDialog extends BottomSheetDialog {
    private final int level;
    private final ListView lvProvince, lvCity, lvRegion;
    private final List<City> provinces;
    private List<City> cities, regions;
    private OnAreaBtnClickListener listener;

    /**
     * tree is the province list, with cities and regions nested as children. A level below 3 hides
     * the region column and reports no region.
     */
    public PickAreaBottomSheetDialog(Context context, List<City> tree, int level) {
        super(context);
        this.level = level;
        provinces = tree;
        setContentView(R.layout.widget_pick_area);
        lvProvince = findViewById(R.id.lv_province);
        lvCity = findViewById(R.id.lv_city);
        lvRegion = findViewById(R.id.lv_region);
        lvRegion.setVisibility(level >= 3 ? View.VISIBLE : View.GONE);
        show(lvProvince, provinces);
        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pickProvince(position);
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pickCity(position);
            }
        });
        // Fills the city and region columns before the dialog is shown. tree must not be empty,
        // because provinces.get(0) would throw.
        pickProvince(0);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                City p = picked(lvProvince, provinces);
                City c = picked(lvCity, cities);
                // When level is below 3, r stays null even if regions has rows, so the region id
                // and name are reported as "".
                City r = level >= 3 ? picked(lvRegion, regions) : null;
                // Joins the present names with spaces. Province P, city C and region R give "P C
                // R". At level 2, or for a city without regions, the result is "P C".
                String place = p.getName() + (c == null ? "" : " " + c.getName()) + (r == null ? "" : " " + r.getName());
                listener.onOkClick(p.getId(), p.getName(), c == null ? "" : c.getId(), c == null ? "" : c.getName(),
                        r == null ? "" : r.getId(), r == null ? "" : r.getName(), place);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
            }
        });
    }

    private void pickProvince(int position) {
        lvProvince.setItemChecked(position, true);
        // Replacing cities here is what keeps picked(lvCity, cities) on OK aligned with the rows
        // currently shown.
        cities = children(provinces.get(position));
        show(lvCity, cities);
        pickCity(0);
    }

    private void pickCity(int position) {
        lvCity.setItemChecked(position, true);
        // A province with no cities gives an empty region list instead of calling get on an empty
        // list.
        regions = cities.isEmpty() ? Collections.<City>emptyList() : children(cities.get(position));
        show(lvRegion, regions);
        // On an empty list there is no row 0, and picked() then returns null through its bounds
        // check.
        lvRegion.setItemChecked(0, true);
    }

    private static List<City> children(City city) {
        // A null child list becomes an empty one, so show() and the size checks need no null
        // handling.
        return city.getChildren() == null ? Collections.<City>emptyList() : city.getChildren();
    }

    private static City picked(ListView lv, List<City> list) {
        // getCheckedItemPosition gives -1 (INVALID_POSITION) when nothing is checked. The upper
        // bound also guards against a position left over from a longer list.
        int i = lv.getCheckedItemPosition();
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    private void show(ListView lv, List<City> list) {
        List<String> names = new ArrayList<>();
        for (City c : list) {
            names.add(c.getName());
        }
        // A new adapter replaces every row of the column, using the platform single-choice row
        // layout.
        lv.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
    }

    public void setOnAreaBtnClickListener(OnAreaBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Missing city or region values arrive as "" rather than null.
     */
    public interface OnAreaBtnClickListener {
        void onOkClick(String provinceId, String provinceName, String cityId, String cityName,
                       String regionId, String regionName, String placeName);

        void onCancelClick();
    }
}
