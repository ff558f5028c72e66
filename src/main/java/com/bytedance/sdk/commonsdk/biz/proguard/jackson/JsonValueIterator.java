package com.bytedance.sdk.commonsdk.biz.proguard.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.RuntimeJsonMappingException;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 迭代器: 通过给定的 {@link JsonParser} 逐个读取并反序列化值.
 * <p>
 * 迭代器实现不支持 {@link #remove} 操作(将抛出 未定义操作异常).
 *</p>
 */
public final class JsonValueIterator<T> implements Iterator<T>, Closeable
{
    /**
     * Closed is final: hasNextValue returns false, nextValue throws NoSuchElementException and
     * close does nothing more.
     */
    private final static int STATE_CLOSED = 0;

    /**
     * 上一次反序列化失败: 读取下一个值之前, 必须先跳过剩余内容, 回到值序列所在的上下文.
     */
    private final static int STATE_NEED_RESYNC = 1;

    /**
     * 可能还有下一个值; 需要先检查解析器才能确定.
     */
    private final static int STATE_MAY_HAVE_VALUE = 2;

    /**
     * 状态: 已确认有下一个值, 可以直接读取.
     */
    private final static int STATE_HAS_VALUE = 3;

    public final JsonParser parser;
    public final DeserializationContext context;
    public final JsonDeserializer<T> deserializer;

    /**
     * Flag that indicates whether the parser is closed once the end
     * of content is reached.
     */
    public final boolean closeParser;

    /**
     * Existing value to update instead of creating new ones;
     * {@code null} when new values are created.
     */
    public final T valueToUpdate;

    /**
     * Parsing context in which the sequence of values lives; used to skip remaining content when resyncing.
     * 值序列所在的解析上下文; 重新同步时用于跳过剩余内容.
     */
    public final JsonStreamContext endContext;

    /**
     * Current state of the iterator.
     * 迭代器的当前状态.
     */
    public int state;

    /*
    /**********************************************************************
    /* Life-cycle, construction, simple config
    /**********************************************************************
     */

    static {
        // "empty" instance: no parser, always closed
        new JsonValueIterator<>(null, null, null, false, null);
    }

    /**
     * The casts to T are unchecked, so a mismatched deserializer or valueToUpdate only fails where
     * a caller uses a result.
     */
    public JsonValueIterator(JsonParser p, DeserializationContext ctxt, JsonDeserializer deser, boolean managedParser, Object valueToUpdate)
    {
        parser = p;
        context = ctxt;
        deserializer = deser;
        closeParser = managedParser;
        if (valueToUpdate == null) {
            this.valueToUpdate = null;
        } else {
            this.valueToUpdate = (T) valueToUpdate;
        }
        // A null parser starts the iterator closed, so hasNextValue returns false before the
        // parser is ever touched.
        if (p == null) { // can be null for "empty" instance
            endContext = null;
            state = STATE_CLOSED;
        } else {
            JsonStreamContext sctxt = p.getParsingContext();

            // If managing the parser and pointing at START_ARRAY, values live inside that array
            if (managedParser && p.isExpectedStartArrayToken()) {
                p.clearCurrentToken();
            } else {
                // otherwise, if pointing at START_OBJECT or START_ARRAY, values end at the enclosing level
                JsonToken t = p.currentToken();
                if ((t == JsonToken.START_OBJECT) || (t == JsonToken.START_ARRAY)) {
                    sctxt = sctxt.getParent();
                }
            }
            // endContext is the level a resync climbs back to. Starting at MAY_HAVE_VALUE makes
            // the first hasNextValue inspect the parser.
            endContext = sctxt;
            state = STATE_MAY_HAVE_VALUE;
        }
    }

    /*
    /**********************************************************************
    /* Public API traversal: hasNext/next
    /**********************************************************************
     */

    @Override
    public boolean hasNext() {
        // Iterator methods cannot throw checked exceptions, so they are wrapped; mapping failures
        // keep their kind as RuntimeJsonMappingException.
        try {
            return hasNextValue();
        } catch (JsonMappingException e) {
            throw new RuntimeJsonMappingException(e.getMessage(), e);
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e);

        }
    }

    @Override
    public T next() {
        try {
            return nextValue();
        } catch (JsonMappingException e) {
            throw new RuntimeJsonMappingException(e.getMessage(), e);
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /*
    /**********************************************************************
    /* Closeable implementation
    /**********************************************************************
     */

    @Override
    public void close() throws IOException
    {
        // The state check makes repeated close calls close the parser at most once.
        if (state != STATE_CLOSED) {
            state = STATE_CLOSED;
            JsonParser p = this.parser;
            if (p != null) { // may be null in "empty instance"
                p.close();
            }
        }
    }

    /*
    /**********************************************************************
    /* Convenience iterator methods
    /**********************************************************************
     */

    /**
     * 检查是否还有下一个值可以读取.
     * <p>
     * 到达内容末尾 (或数组结束) 时, 迭代器被关闭, 需要时也关闭解析器.
     *</p>
     *
     * @return 如果还有值可以读取, 则返回 <code>true</code> ;
     * 否则返回 <code>false</code>.
     * @throws IOException 读取内容时出现问题.
     */
    public boolean hasNextValue() throws IOException
    {
        JsonParser p = this.parser;
        // HAS_VALUE falls to default and returns true without touching the parser, so repeated
        // hasNext calls never advance it.
        switch (state) {
            case STATE_CLOSED:
                return false;
            case STATE_NEED_RESYNC:
                /* 我们必须跳过剩余的所有内容, 直到回到值序列所在的上下文为止; 这可能是流的末尾, 因此我们应该处理数组（array）
                 * 和对象（object）上下文.
                 */
                // First: may need to skip stuff from current content
                //标记:可能需要从当前内容中剔除某些内容
                if (p.getParsingContext() != endContext) {
                    // This stops only at a closing token that leaves the parser at endContext, or
                    // at a null token for end of input.
                    while (true) {
                        JsonToken t = p.nextToken();
                        if ((t == JsonToken.END_ARRAY) || (t == JsonToken.END_OBJECT)) {
                            if (p.getParsingContext() == endContext) {
                                p.clearCurrentToken();
                                break;
                            }
                        } else if ((t == JsonToken.START_ARRAY) || t == JsonToken.START_OBJECT) {
                            p.skipChildren();
                        } else if (t == null) { // 结束文本
                            break;
                        }
                    }
                }
                break;
            case STATE_MAY_HAVE_VALUE:
                break;
            default:
                return true;
        }
        // After a resync, or in MAY_HAVE_VALUE, a null parser means there are no values.
        if (p == null) {
            return false;
        }
        JsonToken t = p.currentToken();
        // A null current token means none is pending, so one more is read. Null or END_ARRAY there
        // ends the sequence.
        if (t == null) { // 可能在最后
            t = p.nextToken();
            if (t == null || t == JsonToken.END_ARRAY) {
                // 到达末尾: 关闭迭代器, 需要时关闭解析器.
                state = STATE_CLOSED;
                // The parser is closed only when the iterator owns it; otherwise the caller keeps
                // it open.
                if (closeParser) {
                    p.close();
                }
                return false;
            }
        }
        // Any other token is taken as the start of the next value.
        state = STATE_HAS_VALUE;
        return true;
    }

    /**
     * Method for reading and bind next value from stream.
     * Can throw an exception if binding fails (for structural and I/O problems causes
     * <code>IOException</code> will be thrown as is).
     *
     * 方法用于读取绑定的下一个流中的值.
     * 如果绑定失败则抛出异常(因为结构或 I/O 引起的问题会直接抛出 <code>IOException</code>).
     * @return The next full value from the stream 流中的下个完整值
     * @throws IOException  绑定问题
     */
    public T nextValue() throws IOException {
        JsonParser p = this.parser;
        int st = this.state;
        if (st == STATE_CLOSED) {
            throw new NoSuchElementException();
        }
        // hasNextValue also performs the resync after a failed value. When it reports no value,
        // the state is already CLOSED.
        if ((st == STATE_NEED_RESYNC) || (st == STATE_MAY_HAVE_VALUE)) {
            // 未定状态, 首先 resync
            if (!hasNextValue()) {
                throw new NoSuchElementException();
            }
        }
        DeserializationContext ctxt = this.context;
        JsonDeserializer<T> deser = this.deserializer;
        T result;
        // Throwable is caught so that any failure, errors included, leaves the iterator needing a
        // resync.
        try {
            // With valueToUpdate set, every call fills and returns the same object, so earlier
            // results change on later calls.
            if (valueToUpdate == null) {
                result = deser.deserialize(p, ctxt);
            } else {
                deser.deserialize(p, ctxt, valueToUpdate);
                result = valueToUpdate;
            }
        } catch (Throwable e) {
            // 反序列化失败: 下次读取前需要重新同步
            state = STATE_NEED_RESYNC;
            // NEED_RESYNC is set before rethrowing, so the next hasNextValue skips what the failed
            // value left instead of reading from its middle.
            p.clearCurrentToken();
            throw e;
        }
        // 清除当前令牌, 以便下次检查时前进到下一个值
        state = STATE_MAY_HAVE_VALUE;
        p.clearCurrentToken();
        return result;
    }
}
