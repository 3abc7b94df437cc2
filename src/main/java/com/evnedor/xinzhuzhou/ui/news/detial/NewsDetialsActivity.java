package com.evnedor.xinzhuzhou.ui.news.detial;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity;

/**
 * An article as the news module shows it (route /app/news/detial), with the module's extras,
 * template and actions unchanged; NewsDetailsNewActivity (/app/news/details) is the app's own
 * variant with its template and share rules.
 */
@Route(path = "/app/news/detial")
public class NewsDetialsActivity extends NewsDetailsActivity {
}
