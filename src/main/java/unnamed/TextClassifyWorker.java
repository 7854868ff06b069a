/*
 * Classifies a selection through a classifier session that is made lazily and kept in classifier.
 * process is a suspend state machine. At label 0 it checks previous, saves its arguments in the
 * frame and takes lock. At label 1 it resumes after waiting for that lock. Both paths then create
 * the session if needed and call classify under the lock, releasing it in finally.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

/**
 * Classifies the selected text with the platform text classifier, for the smart actions of the
 * selection menu. Requests run one at a time; the classifier session is made on first use.
 */
public final class TextClassifyWorker {
    public final Context context;
    public final TextMode mode;
    /**
     * Null until the first process call gets past the lock; it is only set while lock is held.
     */
    public TextClassifier classifier;
    public final SyncMutex lock = new SyncMutex(false);

    public TextClassifyWorker(Context context, TextMode mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * The classification of text at the packed selection, as a TextClassificationResult; previous
     * is handed back when it already classifies the same text and selection.
     */
    public static Object process(TextClassifyWorker worker, CharSequence text, long selection, Object previous, Continuation continuation) {
        ContinuationState2 frame;
        // A frame whose label has the top bit set is being resumed, so the bit is cleared and its
        // saved state reused; otherwise a new frame is made for this call.
        if (continuation instanceof ContinuationState2 && (((ContinuationState2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState2(worker, (ContinuationImpl) continuation);
        }
        if (frame.label == 0) {
            zj1.j0(frame.result);
            if (previous instanceof TextClassificationResult) {
                TextClassificationResult last = (TextClassificationResult) previous;
                // Same text and same packed range: the earlier result is returned without taking
                // the lock or calling the classifier.
                if (ObjectUtils.areEqual(last.text, text) && PackedTextRange.equalsPacked(last.selection, selection)) {
                    return last;
                }
            }
            // The arguments are kept in the frame because, after a suspended lock, the method is
            // re-entered with the continuation and reads text and offset from there.
            frame.text = text;
            frame.offset = selection;
            frame.previous = previous;
            frame.list = worker.lock;
            frame.label = 1;
            // If the lock is busy, the call returns COROUTINE_SUSPENDED and later resumes at label
            // 1.
            if (worker.lock.lock(null, frame) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        } else if (frame.label == 1) {
            zj1.j0(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            TextClassifier classifier = worker.classifier;
            if (classifier == null) {
                // The session is tagged as an edit text for editable text and as a text view
                // otherwise.
                String widgetType = worker.mode == TextMode.EditableText ? "edittext" : "textview";
                classifier = worker.context.getSystemService(TextClassificationManager.class).createTextClassificationSession(
                        new TextClassificationContext.Builder(worker.context.getPackageName(), widgetType).build());
                worker.classifier = classifier;
            }
            return classify(worker, frame.text, frame.offset, classifier);
        } finally {
            // Unlocks whether classification returns or throws, so a failing classifier does not
            // block later requests.
            frame.list.unlock(null);
        }
    }

    /** The classification of text at the packed selection by classifier. */
    public static TextClassificationResult classify(TextClassifyWorker worker, CharSequence text, long selection, TextClassifier classifier) {
        // classifyText runs on the calling thread; the result keeps text and selection so that
        // process can recognise a repeat.
        TextClassification classification = classifier.classifyText(new TextClassification.Request.Builder(
                text, TextRange.f(selection), TextRange.e(selection)).build());
        return new TextClassificationResult(text, selection, classification);
    }
}
