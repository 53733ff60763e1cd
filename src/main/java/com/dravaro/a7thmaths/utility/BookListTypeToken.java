/*
 * Subclassing TypeToken keeps the List<BookModel> type available to Gson at runtime.
 */
package com.dravaro.a7thmaths.utility;

import com.google.gson.reflect.TypeToken;
import com.dravaro.a7thmaths.model.BookModel;

import java.util.List;

class BookListTypeToken extends TypeToken<List<BookModel>> {}
