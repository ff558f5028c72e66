/*
 * Tests of JsonValueIterator over Jackson parsers: reading the elements of a root array, going on
 * past a value that failed to bind, and how syntax errors surface. The helper builds a
 * deserialization context and the Item deserializer and moves the parser to its first token before
 * handing them over.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.jackson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.RuntimeJsonMappingException;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;

import org.junit.Test;

public class JsonValueIteratorTest {
    public static class Item {
        public int a;
    }

    private static JsonValueIterator<Item> iterate(JsonParser p, boolean managed) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        DefaultDeserializationContext ctxt = ((DefaultDeserializationContext) mapper.getDeserializationContext())
                .createInstance(mapper.getDeserializationConfig(), p, null);
        p.nextToken();
        return new JsonValueIterator<>(p, ctxt, ctxt.findRootValueDeserializer(mapper.constructType(Item.class)), managed, null);
    }

    @Test
    public void readsTheValuesOfAnArrayAndClosesTheParserItManages() throws Exception {
        JsonParser p = new ObjectMapper().createParser("[{\"a\":1},{\"a\":2}]");
        JsonValueIterator<Item> it = iterate(p, true);
        // hasNext can be called repeatedly without consuming a value.
        assertTrue(it.hasNext());
        assertTrue(it.hasNext());
        assertEquals(1, it.next().a);
        assertEquals(2, it.next().a);
        assertFalse(it.hasNext());
        // With managed set to true, the parser is closed once the values run out.
        assertTrue(p.isClosed());
    }

    @Test
    public void skipsTheRestOfAValueThatFailedAndGoesOn() throws Exception {
        // Three root-level values separated by spaces. The second fails to bind because a is a
        // string, and the iterator must skip its nested b array and object.
        JsonParser p = new ObjectMapper().createParser("{\"a\":1} {\"a\":\"x\",\"b\":[1,{\"c\":2}]} {\"a\":3}");
        JsonValueIterator<Item> it = iterate(p, false);
        assertEquals(1, it.next().a);
        try {
            it.next();
            fail();
        } catch (RuntimeJsonMappingException expected) {
        }
        // After the failure the iterator resumes at the third value.
        assertEquals(3, it.next().a);
        assertFalse(it.hasNext());
    }

    @Test
    public void wrapsASyntaxErrorAsAPlainRuntimeException() throws Exception {
        // The second element lacks a colon, which is a parse error rather than a binding error.
        JsonValueIterator<Item> it = iterate(new ObjectMapper().createParser("[{\"a\":1},{\"a\" 2}]"), true);
        assertEquals(1, it.next().a);
        try {
            it.next();
            fail();
        } catch (RuntimeException e) {
            // The syntax error comes as a plain RuntimeException carrying the JsonParseException,
            // not as a RuntimeJsonMappingException.
            assertNotEquals(RuntimeJsonMappingException.class, e.getClass());
            assertTrue(e.getCause() instanceof JsonParseException);
        }
    }
}
