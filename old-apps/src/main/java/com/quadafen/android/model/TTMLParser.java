/*
 * Turns a TTML stream into a TTMLDocument in one pull-parser pass. parseXml walks start tags, text
 * and end tags while keeping four pieces of state: the named styles read so far, a stack of open
 * body/div blocks, the open caption, and a stack of that caption's open span styles. readStyle
 * sets an element's own attributes first and then fills the gaps from referenced styles. Blocks,
 * captions and spans then fill what remains from their enclosing element. parseTime turns begin,
 * end and dur values into milliseconds.
 */
package com.quadafen.android.model;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Reads TTML (DFXP) captions: styles and regions from the head, and each p of the body as a caption whose
 * text is split into lines at br, with spans for styled runs. Times are clock times ("00:01:02.500", "00:01:02:15"
 * at 30 frames) or offsets ("62.5s", "62500ms", "3750f"). */
public final class TTMLParser {
    /**
     * Only static methods; the class is never instantiated.
     */
    private TTMLParser() {
    }

    /** Parses the stream in the encoding given (the document's own when null). */
    public static TTMLDocument parseXml(InputStream in, String encoding) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespaces on, attribute names come back as local names, so attr finds
        // tts:textAlign by "textAlign" and xml:id by "id" whatever the prefix.
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, encoding);
        TTMLDocument document = new TTMLDocument();
        // Filled as style elements are met, so a reference resolves only to a style defined
        // earlier in the stream. An unknown id yields null, which inherit ignores.
        Map<String, StyledElement> styles = new HashMap<String, StyledElement>();
        List<Block> blocks = new ArrayList<Block>();
        // Non-null only between a p start tag and its end tag. Spans, br tags and text outside a p
        // are skipped.
        Caption caption = null;
        // Resolved styles of the spans open in the current caption, with the innermost last.
        List<StyledElement> spanStyles = new ArrayList<StyledElement>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("style".equals(name)) {
                    Block style = new Block();
                    readStyle(parser, style, styles);
                    // A style without an id is read but can never be referenced, so it has no
                    // effect.
                    String id = attr(parser, "id");
                    if (id != null) {
                        styles.put(id, style);
                    }
                } else if ("region".equals(name)) {
                    Region region = new Region(attr(parser, "id"));
                    readStyle(parser, region, styles);
                    String align = attr(parser, "displayAlign");
                    if (align != null) {
                        // Any value other than "before" or "after" maps to CENTER.
                        region.displayAlign = "before".equals(align) ? Region.DisplayAlign.BEFORE
                                : "after".equals(align) ? Region.DisplayAlign.AFTER : Region.DisplayAlign.CENTER;
                    }
                    region.origin = attr(parser, "origin");
                    region.extent = attr(parser, "extent");
                    // A region without an id is not kept.
                    if (region.getId() != null) {
                        document.regions.put(region.getId(), region);
                    }
                } else if ("body".equals(name) || "div".equals(name)) {
                    Block block = new Block();
                    readStyle(parser, block, styles);
                    block.region = attr(parser, "region");
                    // A nested div takes any style attribute and the region it does not set itself
                    // from the innermost open block. The body has no block above it, so it keeps
                    // only its own.
                    if (!blocks.isEmpty()) {
                        block.inherit(blocks.get(blocks.size() - 1));
                        if (block.region == null) {
                            block.region = blocks.get(blocks.size() - 1).region;
                        }
                    }
                    if ("body".equals(name)) {
                        document.body = block;
                    }
                    blocks.add(block);
                } else if ("p".equals(name)) {
                    caption = new Caption();
                    readStyle(parser, caption, styles);
                    caption.region = attr(parser, "region");
                    if (!blocks.isEmpty()) {
                        caption.inherit(blocks.get(blocks.size() - 1));
                        if (caption.region == null) {
                            caption.region = blocks.get(blocks.size() - 1).region;
                        }
                    }
                    caption.beginTime = parseTime(attr(parser, "begin"));
                    String end = attr(parser, "end");
                    String dur = attr(parser, "dur");
                    // Without end, the end is begin plus dur: begin "10s" with dur "2.5s" gives
                    // 10000 + 2500 = 12500. With neither, parseTime(null) is 0, so the caption
                    // ends where it begins.
                    caption.endTime = end != null ? parseTime(end) : caption.beginTime + parseTime(dur);
                    // Each caption starts with one empty line. Text is added to the last line, and
                    // each br appends a new one.
                    caption.lines.add(new ArrayList<Span>());
                    // Drops span styles left open by a previous p.
                    spanStyles.clear();
                } else if ("span".equals(name) && caption != null) {
                    Block style = new Block();
                    readStyle(parser, style, styles);
                    // The span's own and referenced attributes come first, and the gaps are then
                    // filled from the enclosing span, or from the caption when there is none.
                    style.inherit(spanStyles.isEmpty() ? caption : spanStyles.get(spanStyles.size() - 1));
                    spanStyles.add(style);
                } else if ("br".equals(name) && caption != null) {
                    caption.lines.add(new ArrayList<Span>());
                }
            } else if (event == XmlPullParser.TEXT && caption != null) {
                // Collapses runs of whitespace, newlines included, into one space, so line breaks
                // in the XML become spaces and caption lines come only from br.
                String text = parser.getText().replaceAll("\\s+", " ");
                // Whitespace-only text is dropped at the start of a line but kept between spans,
                // for example the space in "<span>a</span> <span>b</span>".
                if (!text.trim().isEmpty() || !caption.lines.get(caption.lines.size() - 1).isEmpty()) {
                    Span span = new Span(text);
                    span.inherit(spanStyles.isEmpty() ? caption : spanStyles.get(spanStyles.size() - 1));
                    caption.lines.get(caption.lines.size() - 1).add(span);
                }
            } else if (event == XmlPullParser.END_TAG) {
                String name = parser.getName();
                if ("p".equals(name) && caption != null) {
                    // Captions are added as each p closes, which keeps them in document order.
                    document.captions.add(caption);
                    caption = null;
                } else if ("span".equals(name) && !spanStyles.isEmpty()) {
                    spanStyles.remove(spanStyles.size() - 1);
                } else if (("body".equals(name) || "div".equals(name)) && !blocks.isEmpty()) {
                    blocks.remove(blocks.size() - 1);
                }
            }
        }
        return document;
    }

    private static String attr(XmlPullParser parser, String localName) {
        // Returns the first attribute whose local name matches, whatever its namespace.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (localName.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static void readStyle(XmlPullParser parser, StyledElement element, Map<String, StyledElement> styles) {
        String align = attr(parser, "textAlign");
        if (align != null) {
            try {
                // Upper-casing lets "center" or "end" match the constants. Locale.US keeps the
                // upper-casing independent of the device locale; under Turkish rules, "right"
                // would not become "RIGHT".
                element.textAlign = StyledElement.TextAlign.valueOf(align.toUpperCase(Locale.US));
            } catch (IllegalArgumentException ignored) {
                // an unknown alignment is left unset
            }
        }
        String fontStyle = attr(parser, "fontStyle");
        if (fontStyle != null) {
            // Any value other than "italic" or "oblique" becomes NORMAL.
            element.fontStyle = "italic".equals(fontStyle) ? StyledElement.FontStyle.ITALIC
                    : "oblique".equals(fontStyle) ? StyledElement.FontStyle.OBLIQUE : StyledElement.FontStyle.NORMAL;
        }
        String fontWeight = attr(parser, "fontWeight");
        if (fontWeight != null) {
            element.fontWeight = "bold".equals(fontWeight) ? StyledElement.FontWeight.BOLD : StyledElement.FontWeight.NORMAL;
        }
        String decoration = attr(parser, "textDecoration");
        if (decoration != null) {
            element.textDecoration = "underline".equals(decoration) ? StyledElement.TextDecoration.UNDERLINE
                    : "lineThrough".equals(decoration) ? StyledElement.TextDecoration.LINE_THROUGH
                    : "overline".equals(decoration) ? StyledElement.TextDecoration.OVERLINE : StyledElement.TextDecoration.NONE;
        }
        String color = attr(parser, "color");
        if (color != null) {
            element.color = color;
        }
        String background = attr(parser, "backgroundColor");
        if (background != null) {
            element.backgroundColor = background;
        }
        String size = attr(parser, "fontSize");
        if (size != null) {
            // Length.parse returns null for an unreadable size, which leaves fontSize unset so a
            // referenced style can still fill it.
            element.fontSize = Length.parse(size);
        }
        String ref = attr(parser, "style");
        // Referenced styles are applied after the element's own attributes, and inherit fills only
        // unset fields. Own attributes therefore win, and among several ids the first listed wins:
        // with style="a b" where both set color, a's color is used.
        if (ref != null) {
            for (String id : ref.trim().split("\\s+")) {
                element.inherit(styles.get(id));
            }
        }
    }

    /** A TTML time expression in milliseconds (0 when absent or unreadable). */
    static int parseTime(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        String v = value.trim();
        try {
            // Clock time is hours:minutes:seconds with optional frames at 30 per second.
            // "00:01:02:15" gives 62 + 15/30 = 62.5 s, which is 62500 ms.
            if (v.contains(":")) {
                String[] parts = v.split(":");
                double seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Double.parseDouble(parts[2]);
                if (parts.length > 3) {
                    seconds += Double.parseDouble(parts[3]) / 30.0;
                }
                return (int) Math.round(seconds * 1000);
            } else if (v.endsWith("ms")) {
                return (int) Math.round(Double.parseDouble(v.substring(0, v.length() - 2)));
            } else if (v.endsWith("s")) {
                return (int) Math.round(Double.parseDouble(v.substring(0, v.length() - 1)) * 1000);
            } else if (v.endsWith("m")) {
                return (int) Math.round(Double.parseDouble(v.substring(0, v.length() - 1)) * 60000);
            } else if (v.endsWith("h")) {
                return (int) Math.round(Double.parseDouble(v.substring(0, v.length() - 1)) * 3600000);
            } else if (v.endsWith("f")) {
                // Frames at 30 per second: "90f" gives 90 * 1000 / 30 = 3000 ms.
                return (int) Math.round(Double.parseDouble(v.substring(0, v.length() - 1)) * 1000 / 30.0);
            }
            // A bare number is seconds: "62.5" gives 62500.
            return (int) Math.round(Double.parseDouble(v) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
