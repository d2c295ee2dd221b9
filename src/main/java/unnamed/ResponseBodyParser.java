/*
 * Retrofit converter that reads the whole response body as text, parses it into a document tree
 * and returns the tree builder wrapped in a ParseResult. It links a new ParserState to its config,
 * handler, tokenizer and step runner, and resets the tree-construction fields. It then moves
 * through tokenizer states until it reaches one of type EOF. Finally it drains the open-element
 * stack before closing the tokenizer.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Converter;

@SuppressWarnings("rawtypes")
public final class ResponseBodyParser implements Converter {
    public static final MessageConverterFactory parserFactory = new MessageConverterFactory();

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        responseBody.getClass();
        // string() reads the entire body into memory before parsing starts.
        String readText = responseBody.string();
        ParserState parserState = new ParserState();
        StringReader reader = new StringReader(readText);
        ParserConfig parserConfig = new ParserConfig(parserState);
        Object defaultValue = TreeBuilder.DEFAULT;
        parserConfig.owner.getClass();
        (parserState.document = new TreeBuilder()).config = parserConfig;
        parserState.config = parserConfig;
        parserState.handler = parserConfig.handler;
        parserState.tokenizer = new Tokenizer(reader);
        ParserOptions parserOptions = parserConfig.options;
        parserOptions.getClass();
        parserState.tokenizer.tokenizerOptions = null;
        parserOptions.getClass();
        parserState.treeBuilder = new StepRunner(parserState);
        // A null open-element stack later signals that parsing has finished.
        parserState.openElements = new ArrayList(32);
        parserState.errors = parserConfig.createErrorList();
        parserState.currentState = parserState.dataState = new TokenizerBase.DataState(parserState);
        // Tree-construction fields start empty: no pending text, Initial insertion mode, no
        // context, head or form element, and CDATA allowed.
        parserState.pendingText = "";
        parserState.insertionMode = ParseMode.Initial;
        parserState.contextElement = null;
        parserState.fosterParenting = false;
        parserState.headElement = null;
        parserState.formElement = null;
        parserState.templateModes = new ArrayList();
        parserState.pendingTableText = new ArrayList();
        parserState.activeFormatting = new ArrayList();
        parserState.tagOpenState = new TokenizerBase.TagOpenState(parserState);
        parserState.allowCdata = true;
        parserState.skipNextNewline = false;
        while (true) {
            TokenizerBase nextState;
            // Each pass steps the runner until it is done, then takes its transition, or its
            // fallback state if the transition's condition fails, and enters and processes that
            // state.
            if (parserState.currentState.type != TokenizerBase.TokenType.EOF) {
                StepRunner stepRunner = parserState.treeBuilder;
                TokenizerBase.Transition transition = stepRunner.transition;
                nextState = transition;
                while (!stepRunner.done) {
                    stepRunner.step.apply(stepRunner, stepRunner.tag);
                }
                if (!transition.condition.matches()) {
                    // done is cleared only on this fallback path, so after a matched transition
                    // the next pass skips stepping.
                    stepRunner.done = false;
                    nextState = stepRunner.fallback;
                }
                parserState.currentState = nextState;
                parserState.enter(nextState);
                nextState.process();
                continue;
            }
            // After EOF the loop repeats: a non-empty stack is flushed, an empty stack is set to
            // null, and a null stack ends the loop.
            ArrayList<Element> arrayList = parserState.openElements;
            if (arrayList == null) {
                Tokenizer tokenizer = parserState.tokenizer;
                if (tokenizer != null) {
                    tokenizer.close();
                    parserState.tokenizer = null;
                    parserState.treeBuilder = null;
                    parserState.openElements = null;
                }
                TreeBuilder builder = parserState.document;
                builder.getClass();
                return new ParseResult(builder);
            } else if (arrayList.isEmpty()) {
                parserState.openElements = null;
            } else {
                parserState.flushOpenElements();
            }
        }
    }
}
