/*
 * Connects to a server URL through OkHttp and exchanges JSON frames with it. send stamps each
 * message with a fresh id before serialising it, so answers can be matched by that id. Incoming
 * frames are decoded by the class name in their type field. Error answers go to the error handler,
 * every other frame joins the received list, and waiters are woken. Every wait funnels into take:
 * under the lock of the received list it throws any stored error, filters frames by class and
 * condition, and lets a selector decide whether enough have arrived. It removes what the selector
 * returns, or waits again until the deadline.
 */
package cz.minono.clientlib.websocket;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.logging.ILogger;
import cz.minono.api.utils.ListUtils;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.WebSocketMessageBase;
import cz.minono.api.websocket.messages.errors.GenericErrorResponseMessage;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.communication.websocket.IWebSocketSender;
import cz.minono.clientlib.errors.IErrorHandler;
import cz.minono.clientlib.logger.ClientLoggerFactory;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.utils.MessageIDProvider;
import cz.minono.clientlib.validations.model.ClassValidator;
import cz.minono.clientlib.validations.model.CustomTimeoutValidator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Connection to the application server: sends frames, hands error answers to the
 * {@link IErrorHandler} and keeps the other frames until a wait takes them.
 */
public class WebSocketClient extends WebSocketListener implements IWebSocketReceiver, IWebSocketSender {
    private static final ILogger LOGGER = ClientLoggerFactory.getLogger(WebSocketClient.class);
    private static final Gson GSON = new Gson();

    /**
     * Unconsumed frames in arrival order. The list is also the monitor that take waits on and that
     * onMessage and onFailure notify, so each access synchronizes on it.
     */
    private final List<WebSocketMessageBase> received = ListUtils.newList();
    private final IErrorHandler errorHandler;
    private final int defaultTimeoutSeconds;
    private final OkHttpClient httpClient = new OkHttpClient();
    private final WebSocket webSocket;

    public WebSocketClient(String serverUrl, int defaultTimeoutSeconds, IErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        this.defaultTimeoutSeconds = defaultTimeoutSeconds;
        // This object is passed as the listener, so incoming frames and failures come back through
        // its onMessage and onFailure callbacks.
        webSocket = httpClient.newWebSocket(new Request.Builder().url(serverUrl).build(), this);
    }

    @Override
    public String send(WebSocketMessageBase message) {
        // The id is set before serialisation so the JSON carries it, and the returned id is the
        // one waitForReply matches against replyTo.
        message.setMessageId(MessageIDProvider.generateMessageID());
        String json = GSON.toJson(message);
        LOGGER.debug("sending " + json);
        webSocket.send(json);
        return message.getMessageId();
    }

    /** Sends the request and waits for its answer. */
    public <T extends WebSocketMessageBase> T request(WebSocketMessageBase request, Class<T> answerClass, CustomTimeout timeout) {
        return waitForReply(answerClass, send(request), timeout);
    }

    /** Waits for the frame of the class that replies to the message. */
    public <T extends WebSocketMessageBase> T waitForReply(Class<T> clz, String messageId, CustomTimeout timeout) {
        // A count of 1 yields a one-element list, so get(0) is the reply; a timeout goes through
        // throwTimeOut in waitFor before this point.
        return waitFor(clz, replyTo(messageId), messageId, 1, timeout).get(0);
    }

    /** Waits for count frames of the class that concern the phone. */
    public <T extends WebSocketMessageBase> List<T> waitFor(Class<T> clz, PhoneInfoModel phone, int count, CustomTimeout timeout) {
        return waitFor(clz, onPhone(phone), phone.getNumber(), count, timeout);
    }

    /** Waits for the first count unconsumed frames of the class that match the condition. */
    public <T extends WebSocketMessageBase> List<T> waitFor(Class<T> clz, Predicate<? super T> condition, String awaited, int count, CustomTimeout timeout) {
        Preconditions.isGreaterZero(count, "count");
        // The selector returns null until at least count matches exist, then the oldest count.
        // E.g. count 2 with three matches takes the first two and leaves the third for a later
        // wait.
        return waitFor(clz, condition, awaited, matching -> matching.size() < count ? null : matching.subList(0, count), timeout);
    }

    /**
     * Takes the frames that the selector picks from the unconsumed matching ones, in arrival
     * order, once it picks any; throws through the error handler when the timeout runs out.
     */
    public <T extends WebSocketMessageBase> List<T> waitFor(Class<T> clz, Predicate<? super T> condition, String awaited,
                                                             Function<List<T>, List<T>> selector, CustomTimeout timeout) {
        List<T> taken = take(clz, condition, selector, timeout);
        if (taken == null) {
            // The timeout message names the awaited id or phone number and the simple class name.
            errorHandler.throwTimeOut(awaited, clz.getSimpleName());
        }
        return taken;
    }

    /** @return true when no matching frame of the class came within the timeout */
    public <T extends WebSocketMessageBase> boolean mustTimeout(Class<T> clz, Predicate<? super T> condition, CustomTimeout timeout) {
        // Returns false as soon as one match exists, and that match is consumed; returns true only
        // after the whole timeout passes with no match.
        return take(clz, condition, matching -> matching.isEmpty() ? null : matching.subList(0, 1), timeout) == null;
    }

    public static Predicate<WebSocketMessageBase> onPhone(PhoneInfoModel phone) {
        Preconditions.checkNotNull(phone, "phone");
        // Compares with the phone's number, so frames whose phone is null never match.
        return message -> phone.getNumber().equals(message.getPhone());
    }

    public static Predicate<WebSocketMessageBase> replyTo(String messageId) {
        // Frames without a replyTo never match, because equals with null is false.
        return message -> messageId.equals(message.getReplyTo());
    }

    private <T extends WebSocketMessageBase> List<T> take(Class<T> clz, Predicate<? super T> condition,
                                                          Function<List<T>, List<T>> selector, CustomTimeout timeout) {
        ClassValidator.validate(clz);
        CustomTimeoutValidator.validate(timeout);
        // USE_DEFAULT_TIMEOUT selects the client's default, e.g. a default of 5 puts the deadline
        // 5000 ms from now; multiplying by a long keeps large second counts from overflowing int.
        int seconds = timeout.getTimeoutSeconds() == Constants.USE_DEFAULT_TIMEOUT ? defaultTimeoutSeconds : timeout.getTimeoutSeconds();
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        synchronized (received) {
            while (true) {
                // Checked on every pass, so an error answer or socket failure that arrives while
                // waiting ends the wait with an exception. A stored error is thrown even when
                // matching frames are already present.
                errorHandler.checkErrorThrow();
                List<T> matching = ListUtils.newList();
                for (WebSocketMessageBase message : received) {
                    // Frames of other classes, or frames that fail the condition, stay in the list
                    // for other waits.
                    if (clz.isInstance(message) && condition.test(clz.cast(message))) {
                        matching.add(clz.cast(message));
                    }
                }
                List<T> selected = selector.apply(matching);
                if (selected != null) {
                    // Only the frames the selector returned are removed; unselected matches remain
                    // for later waits.
                    received.removeAll(selected);
                    return selected;
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                try {
                    // wait releases the lock so onMessage can add frames; after any wake-up the
                    // loop re-checks errors, matches and the remaining time.
                    received.wait(left);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before turning the interruption into a library
                    // exception.
                    Thread.currentThread().interrupt();
                    throw new MinoNoExceptionBase("Interrupted while waiting for " + clz.getSimpleName(), e);
                }
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        LOGGER.debug("received " + text);
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        WebSocketMessageBase message;
        try {
            // The type field holds a fully qualified class name that must be a
            // WebSocketMessageBase subclass; Gson then fills that class from the same JSON.
            message = GSON.fromJson(json, Class.forName(json.get("type").getAsString()).asSubclass(WebSocketMessageBase.class));
        } catch (ClassNotFoundException e) {
            // A frame of unknown type is reported back to the server under its messageId and then
            // dropped, so it is never queued.
            errorHandler.notifyWebSocketError(json.get("messageId").getAsString(), "UnknownMessageType", new MinoNoExceptionBase(text, e));
            return;
        }
        synchronized (received) {
            // Error answers are stored rather than queued, so a wait throws them on its next
            // check; notifyAll wakes waiters in both cases.
            if (message instanceof GenericErrorResponseMessage error) {
                errorHandler.setError(error);
            } else {
                received.add(message);
            }
            received.notifyAll();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are read as UTF-8 text and handled exactly like text frames.
        onMessage(webSocket, bytes.utf8());
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        synchronized (received) {
            // A socket failure becomes a stored error, so a waiting take wakes and throws instead
            // of waiting out its timeout.
            errorHandler.setError(new GenericErrorResponseMessage("WebSocketFailure", t.toString()));
            received.notifyAll();
        }
    }

    /** Disconnects. */
    public void close() {
        // 1000 is the WebSocket normal-closure code; shutting down the dispatcher's executor lets
        // OkHttp's threads end.
        webSocket.close(1000, null);
        httpClient.dispatcher().executorService().shutdown();
    }
}
