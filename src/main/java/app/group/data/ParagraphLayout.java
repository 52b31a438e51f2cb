/*
 * Serves several unrelated roles through five public Object fields whose contents depend on the
 * constructor used or on direct assignment. In the paragraph role the five-argument constructor
 * splits an annotated string into consecutive style ranges and builds one Paragraph, with its own
 * platform intrinsics, per range. The width getters and hasVisualOverflow then read from that list
 * and from the lazy width holders. In other roles the same fields hold a database for queryRules,
 * the parts of an OutputConfig checked by build, or the owner producers and cached result used by
 * getValue. An instance must therefore only be used through the methods that match what its fields
 * hold.
 */
package app.group.data;

import android.os.CancellationSignal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import callbacks.LinkCallback;

import camera.CameraSurface;
import camera.OutputConfig;
import camera.OutputSurface;

import capture.DynamicRange;
import capture.InputInfo;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import concurrent.DirectExecutor;

import conditions.Conditions;

import kotlin.coroutines.Continuation;

import database.QueryExecutor;

import executors.DirectExecutors;

import extras.CreationExtras;

import font.FontResolver;

import futures.ChainedFuture;
import futures.FutureChains;
import futures.ListenerRunnable;

import app.geo.places.CursorUtil;

import intrinsics.ClassReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lazy.LazyValue;

import outputs.OutputPair;

import owners.OwnerProducer;

import platform.PlatformParagraphIntrinsics;

import processing.DeferredSurface;
import processing.OutputLinker;
import processing.SurfaceEdge;

import providers.ModelProvider;

import storage.ModelStore;
import storage.SqlQuery;


import style.LineHeightStyle;
import style.TextDirection;
import style.TextIndent;
import style.TextMotion;

import surfaces.OutConfig;

import text.AnnotatedString;
import text.IntrinsicSupplier;
import text.Paragraph;
import text.ParagraphIntrinsics;
import text.PlatformStyle;
import text.Range;
import text.TextStyle;
import text.TextStyleState;
import text.TextUtils;

import threads.Threads;

import unit.Density;

import util.EmptyLists;

public final class ParagraphLayout implements LazyValue, ParagraphIntrinsics {

    /**
     * Holds the annotated string in the paragraph role, the database for queryRules, the output
     * surface read by build, and the model class reference read by getValue.
     */
    public Object database;

    /**
     * Holds the placeholder ranges in the paragraph role, the shared surface list for build, and
     * the producer whose owner supplies the model store in getValue.
     */
    public Object sharedSurfaces;

    /**
     * Lazy max intrinsic width in the paragraph role; the Integer mirror mode in build; in
     * getValue, the producer invoked to get the factory.
     */
    public Object maxWidthState;

    /**
     * Lazy min intrinsic width in the paragraph role; the Integer surface group id in build; in
     * getValue, the producer whose owner supplies the creation extras.
     */
    public Object minWidthState;

    /**
     * List of Paragraph objects in the paragraph role; the DynamicRange in build; in getValue, the
     * cached view model, null until the first call.
     */
    public Object paragraphs;

    /**
     * Leaves every field null, so build reports all five properties as missing until they are
     * assigned.
     */
    public ParagraphLayout() {
    }

    public ParagraphLayout(AnnotatedString annotatedString, TextStyleState textStyleState, List placeholders, Density density, FontResolver fontResolver) {
        this.database = annotatedString;
        this.sharedSurfaces = placeholders;
        // Widths are not computed here: the supplier built with 1 backs the max width getter and
        // the one built with 0 backs the min width getter.
        this.maxWidthState = CursorUtil.lazy(new IntrinsicSupplier(this, 1));
        this.minWidthState = CursorUtil.lazy(new IntrinsicSupplier(this, 0));
        AnnotatedString emptyString = TextUtils.EMPTY;
        final int length = annotatedString.text.length();
        List paragraphStyles = annotatedString.paragraphStyles;
        // Missing paragraph styles count as an empty list, so the whole text falls into one
        // default-styled range.
        if (paragraphStyles == null) {
            paragraphStyles = EmptyLists.INSTANCE;
        }
        final ArrayList styleRanges = new ArrayList<>();
        final int size = paragraphStyles.size();
        int lastEnd = 0;
        final TextStyle defaultStyle = textStyleState.textStyle;
        // Fills each gap before a style with a default-styled range. Styles must come sorted and
        // must not overlap, because a gap range runs from the previous end to the next start.
        // Example: for text of length 10 with one style over 2..5, this gives 0..2 default and
        // 2..5 merged, and the tail check below adds 5..10 default.
        for (int index = 0; index < size; index++) {
            final Range element = (Range) paragraphStyles.get(index);
            final TextStyle itemStyle = (TextStyle) element.item;
            final int start = element.start;
            if (start != lastEnd) {
                styleRanges.add(new Range(lastEnd, start, defaultStyle));
            }
            final TextStyle merge = defaultStyle.merge(itemStyle);
            lastEnd = element.end;
            styleRanges.add(new Range(start, lastEnd, merge));
        }
        if (lastEnd != length) {
            styleRanges.add(new Range(lastEnd, length, defaultStyle));
        }
        // Only empty text with no styles leaves the list empty; the zero-length range still yields
        // one paragraph.
        if (styleRanges.isEmpty()) {
            styleRanges.add(new Range(0, 0, defaultStyle));
        }
        final ArrayList paragraphList = new ArrayList<>(styleRanges.size());
        final int rangeCount = styleRanges.size();
        for (int rangeIndex = 0; rangeIndex < rangeCount; rangeIndex++) {
            final Range range = (Range) styleRanges.get(rangeIndex);
            final int start = range.start;
            final int end = range.end;
            String paragraphText;
            // A zero-length range gets empty text instead of a substring call.
            if (start != end) {
                paragraphText = annotatedString.text.substring(start, end);
            } else {
                paragraphText = "";
            }
            final List spans = TextUtils.getSpans(annotatedString, start, end);
            final AnnotatedString substring = new AnnotatedString(paragraphText, spans, null, null);
            TextStyle style = (TextStyle) range.item;
            // a style without a text direction takes the one of the default style
            if (TextDirection.matches(style.textDirection, Integer.MIN_VALUE)) {
                final int textDirection = defaultStyle.textDirection;
                final int hyphens = style.hyphens;
                final TextMotion textMotion = style.textMotion;
                final int textAlign = style.textAlign;
                final long lineHeight = style.lineHeight;
                final TextIndent textIndent = style.textIndent;
                final PlatformStyle platformStyle = style.platformStyle;
                final LineHeightStyle lineHeightStyle = style.lineHeightStyle;
                final int lineBreak = style.lineBreak;
                style = new TextStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
            }
            Object defaultState = TextStyleState.DEFAULT;
            // Each paragraph keeps the caller's span style, but its paragraph style is the default
            // style merged with the range's own style.
            final TextStyleState paragraphState = new TextStyleState(textStyleState.spanStyle, defaultStyle.merge(style));
            final List paragraphSpans = substring.getSpans();
            final List allPlaceholders = (List) sharedSurfaces;
            final ArrayList overlapping = new ArrayList<>(allPlaceholders.size());
            final int placeholderCount = allPlaceholders.size();
            // Keeps the placeholders for which TextUtils.overlaps reports an overlap with this
            // paragraph's start and end.
            for (int placeholderIndex = 0; placeholderIndex < placeholderCount; placeholderIndex++) {
                final Object placeholder = allPlaceholders.get(placeholderIndex);
                if (TextUtils.overlaps(start, end, ((Range) placeholder).start, ((Range) placeholder).end)) {
                    overlapping.add(placeholder);
                }
            }
            final ArrayList localPlaceholders = new ArrayList<>(overlapping.size());
            final int overlappingCount = overlapping.size();
            for (int overlapIndex = 0; overlapIndex < overlappingCount; overlapIndex++) {
                final Range placeholder = (Range) overlapping.get(overlapIndex);
                // An overlapping placeholder must lie wholly inside the paragraph; one crossing a
                // range boundary aborts construction. Kept placeholders move to paragraph-relative
                // offsets: in a paragraph 5..10, a placeholder 6..7 becomes 1..2.
                if (start > placeholder.start || placeholder.end > end) {
                    throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
                }
                localPlaceholders.add(new Range(placeholder.start - start, placeholder.end - start, placeholder.item));
            }
            // Each Paragraph records its start and end in the full text next to its intrinsics.
            paragraphList.add(new Paragraph(new PlatformParagraphIntrinsics(paragraphText, paragraphState, paragraphSpans, localPlaceholders, fontResolver, density), start, end));
        }
        this.paragraphs = paragraphList;
    }

    /**
     * Returns true as soon as any paragraph's intrinsics report overflow, stopping at the first
     * one; an empty list gives false.
     */
    @Override
    public boolean hasVisualOverflow() {
        final ArrayList arrayList = (ArrayList) this.paragraphs;
        final int size = arrayList.size();
        boolean overflow = false;
        for (int index = 0; index < size; index++) {
            if (((Paragraph) arrayList.get(index)).intrinsics.hasVisualOverflow()) {
                overflow = true;
                break;
            }
        }
        return overflow;
    }

    /**
     * Acquires a query for every rules row ordered by priority and then rowid, and passes it to
     * QueryExecutor.execute with a fresh CancellationSignal and the caller's continuation. The
     * database field must hold the generated database here.
     */
    public Object queryRules(Continuation continuation) {
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM rules ORDER BY priority ASC, rowid ASC");
        return QueryExecutor.execute((ValrilinDatabase_Impl) database, new CancellationSignal(), new RuleQueryCallable(this, query, 0), continuation);
    }

    /**
     * Both width getters read through the lazy holders set by the paragraph constructor and narrow
     * the Number they hold to float.
     */
    @Override
    public float getMaxIntrinsicWidth() {
        return ((Number) ((LazyValue) maxWidthState).getValue()).floatValue();
    }

    @Override
    public float getMinIntrinsicWidth() {
        return ((Number) ((LazyValue) minWidthState).getValue()).floatValue();
    }

    /**
     * Gathers the name of every null property into one message instead of stopping at the first.
     * With only the surface and dynamic range unset, the exception reads: Missing required
     * properties: surface dynamicRange.
     */
    public OutputConfig build() {
        String missing = "";
        if ((OutputSurface) database == null) {
            missing = " surface";
        }
        if ((List) sharedSurfaces == null) {
            missing = missing + " sharedSurfaces";
        }
        if ((Integer) maxWidthState == null) {
            missing = kotlin.jvm.internal.Intrinsics.stringPlus(missing, " mirrorMode");
        }
        if ((Integer) minWidthState == null) {
            missing = kotlin.jvm.internal.Intrinsics.stringPlus(missing, " surfaceGroupId");
        }
        if ((DynamicRange) paragraphs == null) {
            missing = kotlin.jvm.internal.Intrinsics.stringPlus(missing, " dynamicRange");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new OutputConfig((OutputSurface) database, (List) sharedSurfaces, (Integer) maxWidthState, (Integer) minWidthState, (DynamicRange) paragraphs);
    }

    /**
     * Links the consumer side of the edge stored as the entry's value, using the primary and
     * secondary outputs described by the entry's key.
     */
    public void bindConsumer(final CameraSurface surface, CameraSurface secondarySurface, SurfaceEdge primaryEdge, SurfaceEdge secondaryEdge, Map.Entry entry) {
        SurfaceEdge value = (SurfaceEdge) entry.getValue();
        // Each input gets its surface only when its edge has transformEnabled, otherwise null. It
        // also gets the resolution from the edge's stream spec and the crop, rotation and
        // mirroring from the matching half of the key.
        InputInfo primaryInfo = new InputInfo(primaryEdge.streamSpec.resolution, ((OutputPair) entry.getKey()).primary.cropRect, primaryEdge.transformEnabled ? surface : null, ((OutputPair) entry.getKey()).primary.rotationDegrees, ((OutputPair) entry.getKey()).primary.mirroring);
        InputInfo secondaryInfo = new InputInfo(secondaryEdge.streamSpec.resolution, ((OutputPair) entry.getKey()).secondary.cropRect, secondaryEdge.transformEnabled ? secondarySurface : null, ((OutputPair) entry.getKey()).secondary.rotationDegrees, ((OutputPair) entry.getKey()).secondary.mirroring);

        OutConfig primaryConfig = ((OutputPair) entry.getKey()).primary;
        // The call must run on the main thread, on an edge that is not closed. The linked flag is
        // set right after its check, so a second call on the same edge fails that check.
        Threads.checkMainThread();
        value.checkNotClosed();
        Conditions.check("Consumer can only be linked once.", !value.consumerLinked);
        value.consumerLinked = true;
        DeferredSurface deferredSurface = value.deferredSurface;
        // When the deferred surface's future completes, OutputLinker runs on the direct executor
        // with the primary output's targets and both inputs. A listener wrapping the chained
        // future and a LinkCallback built with 3 and the edge is added on the same executor.
        ChainedFuture future = FutureChains.transformAsync(deferredSurface.getSurfaceFuture(), new OutputLinker(value, deferredSurface, primaryConfig.targets, primaryInfo, secondaryInfo), DirectExecutors.direct());
        LinkCallback callback = new LinkCallback(this, 3, value);
        DirectExecutor executor = DirectExecutors.direct();
        future.addListener(new ListenerRunnable(future, 0, callback), executor);
    }

    /**
     * Creates the view model on the first call and caches it in the paragraphs field, so later
     * calls return the same instance without consulting the owners again.
     */
    @Override
    public Object getValue() {
        ViewModel viewModel = (ViewModel) this.paragraphs;
        if (viewModel == null) {
            ModelStore store = ((OwnerProducer) this.sharedSurfaces).owner.getModelStore();
            e0_2 factory = (e0_2) ((OwnerProducer) this.maxWidthState).invoke();
            CreationExtras extras = ((OwnerProducer) this.minWidthState).owner.getCreationExtras();
            ModelProvider provider = new ModelProvider(store, factory, extras);
            ClassReference modelClass = (ClassReference) this.database;
            String qualifiedName = modelClass.getQualifiedName();
            // The provider key needs a qualified class name, which Kotlin class references lack
            // for local and anonymous classes.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the fixed default-key prefix followed by the class name, for example the
            // prefix plus app.Foo for class app.Foo, so two different classes never share a key.
            viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            this.paragraphs = viewModel;
        }
        return viewModel;
    }
}
