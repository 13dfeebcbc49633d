package com.dravaro.biology.Utility;

import com.dravaro.biology.model.ChapterModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Type token used by Gson to read a list of chapters
class ChapterListTypeToken extends TypeToken<List<ChapterModel>> {
}
