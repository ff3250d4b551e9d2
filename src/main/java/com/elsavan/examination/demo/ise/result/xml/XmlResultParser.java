/*
 * Walks a speech-evaluation XML string in one pass with a pull parser and builds a Result whose
 * sentence list is never null. The element name decides how each tag is handled. Category nodes
 * outside rec_paper give the category and language, and the first such node inside rec_paper gives
 * the whole-paper scores. sentence, word and syll tags are read by helpers and attached to the
 * most recently opened parent, which is tracked in local variables that end tags clear. If an
 * exception occurs, parsing stops, but the partly filled Result is still returned.
 */
package com.elsavan.examination.demo.ise.result.xml;

import android.text.TextUtils;
import android.util.Xml;

import com.elsavan.examination.demo.ise.result.Result;
import com.elsavan.examination.demo.ise.result.entity.Sentence;
import com.elsavan.examination.demo.ise.result.entity.Syll;
import com.elsavan.examination.demo.ise.result.entity.Word;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * 解析语音评测返回的 XML 结果。
 * <p>
 * 结构：xml_result / 题型节点(lan) / rec_paper / 题型节点(各项得分) / sentence / word / syll。
 * rec_paper 下的题型节点带整篇的得分，句子、单词、音节逐层挂在它下面。
 * 解析失败时返回已解析到的部分，得分缺省为 0。
 */
public class XmlResultParser {

    public Result parse(String xml) {
        Result result = new Result();
        // Created before the empty check, so null or empty input yields an empty list rather than
        // null.
        result.sentences = new ArrayList<>();
        if (TextUtils.isEmpty(xml)) {
            return result;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // inRecPaper separates the two uses of the category element. paperRead keeps only the
            // first unknown element inside rec_paper as the score node.
            boolean inRecPaper = false;
            boolean paperRead = false;
            Sentence sentence = null;
            Word word = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // Matched explicitly so the root tag is not mistaken for a category node by
                    // the fallback branches below.
                    if ("xml_result".equals(name)) {
                        // 根节点
                    } else if ("rec_paper".equals(name)) {
                        inRecPaper = true;
                    } else if ("sentence".equals(name)) {
                        sentence = readSentence(parser);
                        // Added to the result at once; its words arrive in later tags and fill the
                        // same list object.
                        result.sentences.add(sentence);
                    } else if ("word".equals(name)) {
                        word = readWord(parser);
                        // A word with no open sentence, or a syll with no open word, is still read
                        // but then discarded.
                        if (sentence != null) {
                            sentence.words.add(word);
                        }
                    } else if ("syll".equals(name)) {
                        Syll syll = readSyll(parser);
                        if (word != null) {
                            word.sylls.add(syll);
                        }
                    } else if (!inRecPaper) {
                        // rec_paper 之外的题型节点：语种与题型
                        result.category = name;
                        // Any other element outside rec_paper overwrites category, so the last one
                        // wins, while language changes only when lan is non-empty. For example,
                        // <read_sentence lan="en"> gives category read_sentence and language en.
                        String lan = parser.getAttributeValue(null, "lan");
                        if (!TextUtils.isEmpty(lan)) {
                            result.language = lan;
                        }
                    } else if (!paperRead) {
                        // rec_paper 下的题型节点：整篇得分
                        paperRead = true;
                        // Attributes missing on this node leave the matching score at 0.
                        result.total_score = getFloat(parser, "total_score");
                        result.accuracy_score = getFloat(parser, "accuracy_score");
                        result.standard_score = getFloat(parser, "standard_score");
                        result.fluency_score = getFloat(parser, "fluency_score");
                        result.integrity_score = getFloat(parser, "integrity_score");
                        result.phone_score = getFloat(parser, "phone_score");
                        result.tone_score = getFloat(parser, "tone_score");
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    // Clearing state on end tags stops a later word or syll from attaching to a
                    // parent that has already closed.
                    if ("rec_paper".equals(name)) {
                        inRecPaper = false;
                    } else if ("sentence".equals(name)) {
                        sentence = null;
                    } else if ("word".equals(name)) {
                        word = null;
                    }
                }
                // Malformed XML makes next throw and jumps to the catch block, keeping everything
                // parsed so far.
                event = parser.next();
            }
        } catch (Exception e) {
            Timber.e(e, "XmlResultParser parse failed");
        }
        return result;
    }

    /**
     * Reads only the attributes of the current start tag and does not advance the parser, so the
     * main loop still sees the child tags.
     */
    private Sentence readSentence(XmlPullParser parser) {
        Sentence sentence = new Sentence();
        sentence.index = getInt(parser, "index");
        sentence.content = parser.getAttributeValue(null, "content");
        sentence.total_score = getFloat(parser, "total_score");
        sentence.beg_pos = getInt(parser, "beg_pos");
        sentence.end_pos = getInt(parser, "end_pos");
        sentence.time_len = getInt(parser, "time_len");
        sentence.word_count = getInt(parser, "word_count");
        sentence.words = new ArrayList<>();
        return sentence;
    }

    private Word readWord(XmlPullParser parser) {
        Word word = new Word();
        word.index = getInt(parser, "index");
        word.global_index = getInt(parser, "global_index");
        word.content = parser.getAttributeValue(null, "content");
        word.symbol = parser.getAttributeValue(null, "symbol");
        word.total_score = getFloat(parser, "total_score");
        word.beg_pos = getInt(parser, "beg_pos");
        word.end_pos = getInt(parser, "end_pos");
        word.time_len = getInt(parser, "time_len");
        word.dp_message = getInt(parser, "dp_message");
        word.sylls = new ArrayList<>();
        return word;
    }

    private Syll readSyll(XmlPullParser parser) {
        Syll syll = new Syll();
        syll.content = parser.getAttributeValue(null, "content");
        syll.symbol = parser.getAttributeValue(null, "symbol");
        syll.syll_score = getFloat(parser, "syll_score");
        syll.beg_pos = getInt(parser, "beg_pos");
        syll.end_pos = getInt(parser, "end_pos");
        syll.time_len = getInt(parser, "time_len");
        syll.dp_message = getInt(parser, "dp_message");
        return syll;
    }

    /**
     * A missing, empty or unparsable attribute gives 0 instead of aborting the parse. For example,
     * "85.5" gives 85.5f and "abc" gives 0.
     */
    private float getFloat(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same rule for integers; "12.0" gives 0 because parseInt rejects decimals.
     */
    private int getInt(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
