package com.dravaro.biology.Utility;

import com.dravaro.biology.model.ChapterModel;

import java.util.List;

// Type token used by Gson to read a list of chapters
class ChapterListTypeToken extends A1.a_2<List<ChapterModel>> {
}
