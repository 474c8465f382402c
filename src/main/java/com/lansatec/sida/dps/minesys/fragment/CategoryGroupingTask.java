/*
 * Turns a flat category list into rows of three for the works adapter. When isSelf is set, it
 * first adds an add-category placeholder at the end.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.common.webservice.bean.response.CategoryListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 *分组任务
 */
 class CategoryGroupingTask implements Runnable {
     final MyWorksFragment fragment;
     final CategoryListResponse response;
     final boolean isAppend;

     CategoryGroupingTask(MyWorksFragment fragment, CategoryListResponse response, boolean isAppend) {
        this.fragment = fragment;
        this.response = response;
        this.isAppend = isAppend;
    }

    @Override
    public void run() {
        // A null list leaves the adapter unchanged.
        if (response.categories != null) {
            List<Category> categories = response.categories;
            if (fragment.isSelf) {
                //所有数据最后添加一个分类占位按钮
                Category addCategory = new Category();
                addCategory.categoryId = -1;
                // The placeholder, marked by categoryId -1, goes into the response's own list; the
                // last-element check keeps a repeated run on the same list from adding a second
                // one.
                if (categories.size() == 0) {
                    categories.add(addCategory);
                } else {
                    //最后一个分类不是添加按钮时才添加
                    Category category = categories.get(categories.size() - 1);
                    if (category.categoryId != -1) {
                        categories.add(addCategory);
                    }
                }
            }
            //每3个分类分为一组
            List<List<Category>> categoryList = new ArrayList<>();
            for (int i = 0; i < categories.size(); i += 3) {
                // Example: 7 categories plus the placeholder make 8, split into index ranges 0–3,
                // 3–6 and 6–8, giving rows of 3, 3 and 2. Each row is a subList view of the same
                // backing list, not a copy.
                List<Category> sub = categories.subList(i, (i + 3) <= (categories.size()) ? (i + 3) : (categories.size()));
                categoryList.add(sub);
            }
            fragment.adapter.setData(categoryList, isAppend);
        }
    }
}
