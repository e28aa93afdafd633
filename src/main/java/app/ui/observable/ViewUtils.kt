/*
 * Collects small inline helpers, each wrapping one call or expression. They cover layout
 * arithmetic on view sizes, typed casts of values taken from suppliers, iterators and lists, and
 * resource lookups applied to views and paints. Others build menus and intents, write into maps
 * and arrays, and check feature flags. None keeps state, and each is inlined at its call site, so
 * its behavior, including any exception, is that of the wrapped call.
 */
package app.ui.observable

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.app.types.Supplier
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lanvedor.Me
import com.lanvedor.base.WaFragment
import com.lanvedor.newsletter.NewsletterInfoActivity
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.AbstractMap
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.Unit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Half of the signed gap: a=10 and b=4 give 3.0, and when a is smaller than b the result is
 * negative.
 */
inline fun getHalfDifference(a: Float, b: Float): Float = (a - b) / 2.0f

/**
 * getDimensionPixelSize rounds the dimension to whole pixels first, so the scale multiplies an
 * integer pixel count.
 */
inline fun getScaledDimension(res: Resources, scale: Float, id: Int): Float = res.getDimensionPixelSize(id) * scale

/**
 * The division is done in Float, so a height of 7 gives 3.5, unlike getHalfHeight below.
 */
inline fun getFloatHalfHeight(v: View): Float = v.height / 2.0f

/**
 * Integer division happens before conversion, so a width of 7 gives 3.0, not 3.5; getHalfHeight
 * does the same.
 */
inline fun getHalfWidth(v: View): Float = (v.width / 2).toFloat()

inline fun getHalfHeight(v: View): Float = (v.height / 2).toFloat()

/**
 * Divides by the view's current width, so a view not yet laid out (width 0) gives Infinity, or NaN
 * when width is also 0.
 */
inline fun getFractionOfWidth(v: View, width: Float): Float = width / v.width

/**
 * Returns 0 when the intent has no extra under that key.
 */
inline fun getIntExtra(intent: Intent, key: String): Int = intent.getIntExtra(key, 0)

inline fun getFlagValue(flag: Flag): Int = flag.get(false)

inline fun getOrdinalChecked(e: Enum<*>, ordinal: Int): Int = e.ordinal

/**
 * A null number yields default, and a non-null one is truncated by toInt, so 2.9 gives 2.
 */
inline fun intOrDefault(num: Number?, default: Int): Int = num?.toInt() ?: default

inline fun getLength(str: String): Int = str.length

inline fun getSizeMinus(list: List<*>, delta: Int): Int = list.size - delta

/**
 * The supplier's result is discarded, and the timestamp is read only after get returns, so it
 * includes whatever time get takes.
 */
inline fun getCurrentTimeAfterGet(supplier: Supplier<*>): Long {
    supplier.get()
    return System.currentTimeMillis()
}

inline fun createSendIntent(): Intent = Intent(Intent.ACTION_SEND)

inline fun getResourcesChecked(v: View): Resources = v.resources

inline fun createRectF(a: Float, b: Float, left: Float, top: Float, right: Float): RectF = RectF(left, top, right, a + b)

inline fun nextUri(iterator: Iterator<*>): Uri = iterator.next() as Uri

inline fun addMenuItem(menu: Menu, id: Int, title: Int): MenuItem = menu.add(Menu.NONE, id, Menu.NONE, title)

/**
 * The !! throws NullPointerException when the dialog has no view with that id.
 */
inline fun findDialogView(dialog: Dialog, id: Int): View = dialog.findViewById<View>(id)!!

inline fun inflateView(inflater: LayoutInflater, root: ViewGroup?, layoutId: Int, attachToRoot: Boolean): View = inflater.inflate(layoutId, root, attachToRoot)

inline fun getWindowChecked(activity: Activity): Window = activity.window

/**
 * The toolbar is installed before supportActionBar is read, so the bar returned reflects it,
 * though the return type still allows null.
 */
inline fun setupActionBar(activity: ActivityHost, toolbar: Toolbar): SupportActionBar? {
    activity.setSupportActionBar(toolbar)
    return activity.supportActionBar
}

inline fun getController(container: ValueHolder): Controller = container.getValue() as Controller

/**
 * Each of these accessors calls LazyFieldFactory.create with its own fixed key on every call, and
 * nothing is cached here.
 */
inline fun getLazyField33161() = LazyFieldFactory.create(33161)

inline fun getLazyField33191() = LazyFieldFactory.create(33191)

inline fun getLazyField33192() = LazyFieldFactory.create(33192)

inline fun getLazyField33575() = LazyFieldFactory.create(33575)

inline fun getLazyField49676() = LazyFieldFactory.create(49676)

inline fun getLazyField66672() = LazyFieldFactory.create(66672)

inline fun getLazyField66761() = LazyFieldFactory.create(66761)

inline fun getLazyField67611() = LazyFieldFactory.create(67611)

inline fun getSecondaryField49838() = LazyFieldFactory.create(49838)

inline fun getSecondaryField49979() = LazyFieldFactory.create(49979)

inline fun getSecondaryField66399() = LazyFieldFactory.create(66399)

/**
 * ensureInitialized runs before me is read, and getHolderModel keeps the same order before reading
 * presenter.
 */
inline fun getMeFromHolder(holder: HolderState): Me {
    val lazy = holder.viewModel
    lazy.ensureInitialized()
    return lazy.me
}

inline fun getHolderModel(holder: HolderState): Presenter {
    val lazy = holder.viewModel
    lazy.ensureInitialized()
    return lazy.presenter
}

/**
 * These supplier casts throw ClassCastException when get returns an object of another type.
 */
inline fun getRegistry(supplier: Supplier<*>) = supplier.get() as Registry

inline fun getDispatcher(supplier: Supplier<*>) = supplier.get() as Dispatcher

inline fun nextEntry(iterator: Iterator<*>) = iterator.next() as CollectionEntry

/**
 * Writes value into slot 0 before wrapping the array, so an empty array throws
 * ArrayIndexOutOfBoundsException.
 */
inline fun createIntHolder(array: IntArray, value: Int): IntHolder {
    array[0] = value
    return IntHolder(array)
}

inline fun getRepository(supplier: Supplier<*>) = supplier.get() as Repository

inline fun getListItem(list: List<*>, index: Int) = list[index] as ConversationKey

inline fun getCoordinator(supplier: Supplier<*>) = supplier.get() as Coordinator

inline fun getTracker(supplier: Supplier<*>) = supplier.get() as Tracker

/**
 * The cast to ListItem? lets a null first element through, while a non-null element of another
 * type throws.
 */
inline fun getFirstOrNull(list: List<*>) = ListUtils.firstOrNull(list) as ListItem?

inline fun getCheckedHolder(loader: ViewProvider) = loader.getHolder().also { Preconditions.checkNotNull(it) }

inline fun createFailedRequirement() = IllegalArgumentException("Failed requirement.")

inline fun getMinusOne(): Int? = -1

inline fun getThirteen(): Int? = 13

/**
 * The value is boxed once, and that same boxed Int is both stored under key and returned.
 */
inline fun putBoxed(key: Any?, map: AbstractMap<Any?, Any?>, value: Int): Int? {
    val boxed: Int? = value
    map[key] = boxed
    return boxed
}

/**
 * Long subtraction wraps on overflow, so Long.MIN_VALUE minus 1 gives Long.MAX_VALUE.
 */
inline fun minusLong(a: Long, b: Long): Long? = a - b

inline fun createNullMarginException() = NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")

inline fun getLazyObject32771(): Any? = ServiceLocator.get(32771)

/**
 * checkNotNull runs first, so a null msg fails there, and a non-null msg of another type fails at
 * the ValueBox cast.
 */
inline fun getValueField(msg: Any?): Any? {
    Preconditions.checkNotNull(msg)
    return (msg as ValueBox).value
}

/**
 * Throws StringIndexOutOfBoundsException unless 0 <= start <= end <= length, and end is exclusive,
 * so (1, 3) on "abcd" gives "bc".
 */
inline fun substringRange(start: Int, end: Int, str: String) = str.substring(start, end)

/**
 * Always resolves the same fixed resource id through StringResolver, and params only fill that
 * string.
 */
inline fun getStringResource(resolver: StringResolver, params: StringArgs): String = StringResolver.resolve(resolver, params, 2131900100)

inline fun getSimpleClassName(any: Any): String = any::class.java.simpleName

inline fun substringFrom(str: String, start: Int): String = str.substring(start)

/**
 * Throws JSONException when the key is absent; getJsonArray below also throws when the value is
 * not an array.
 */
inline fun getJsonString(key: String, json: JSONObject): String = json.getString(key)

/**
 * The explicit locale decides case mapping for letters whose lowercase form differs by language.
 */
inline fun toLowerCaseLocale(locale: Locale, str: String): String = str.lowercase(locale)

/**
 * args is spread as varargs, and the locale controls how numbers in the output are formatted.
 */
inline fun formatLocale(locale: Locale, format: String, args: Array<Any?>): String = java.lang.String.format(locale, format, *args)

inline fun getValuesChecked(map: AbstractMap<*, *>): Collection<*> = map.values

inline fun getJsonArray(key: String, json: JSONObject): JSONArray = json.getJSONArray(key)

inline fun addBoxedInt(value: Int, list: MutableList<Any?>): Unit {
    list.add(value)
}

/**
 * The listener is attached before start, so it receives the callbacks of this run.
 */
inline fun startAnimatorListener(animator: Animator.AnimatorListener, view: ViewPropertyAnimator): Unit {
    view.setListener(animator).start()
}

inline fun setPaintColor(ctx: Context, paint: Paint, resId: Int): Unit {
    paint.color = ColorResolver.resolve(ctx, resId)
}

inline fun setBackgroundColorRes(ctx: Context, view: View, resId: Int): Unit {
    view.setBackgroundColor(ColorResolver.resolve(ctx, resId))
}

inline fun setBackgroundRes(ctx: Context, view: View, resId: Int): Unit {
    view.background = DrawableResolver.resolve(ctx, resId)
}

inline fun setImageColorFilter(ctx: Context, view: ImageView, resId: Int): Unit {
    view.setColorFilter(ColorResolver.resolve(ctx, resId))
}

inline fun setStrokeWidthRes(resources: Resources, paint: Paint, resId: Int): Unit {
    paint.strokeWidth = resources.getDimension(resId)
}

/**
 * The same whole-pixel size goes on all four sides.
 */
inline fun setPaddingRes(resources: Resources, view: View, resId: Int): Unit {
    val res = resources.getDimensionPixelSize(resId)
    view.setPadding(res, res, res, res)
}

inline fun setContentDescriptionRes(resources: Resources, view: View, args: Array<Any?>, resId: Int): Unit {
    view.setContentDescription(resources.getString(resId, *args))
}

/**
 * pluralsId is passed as the quantity that selects the plural form, and args fill the format
 * placeholders.
 */
inline fun setQuantityText(resources: Resources, view: TextView, args: Array<Any?>, resId: Int, pluralsId: Int): Unit {
    view.text = resources.getQuantityString(resId, pluralsId, *args)
}

inline fun addShowAsActionItem(menu: Menu, id: Int, title: Int): Unit {
    // SHOW_AS_ACTION_NEVER keeps the item in the overflow menu instead of on the bar.
    menu.add(Menu.NONE, id, Menu.NONE, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
}

inline fun cancelAnimation(view: View): Unit {
    view.animate().cancel()
}

/**
 * Keeps the current bottom padding and replaces only left, top and right.
 */
inline fun setPaddingLeftTopRight(view: View, left: Int, top: Int, right: Int): Unit {
    view.setPadding(left, top, right, view.paddingBottom)
}

inline fun setFragmentDescription(view: View, fragment: Fragment, resId: Int): Unit {
    view.setContentDescription(fragment.getString(resId))
}

/**
 * Throws NullPointerException for a view with no parent, since the request goes to the parent.
 */
inline fun disallowInterceptTouch(view: View, disallow: Boolean): Unit {
    view.parent.requestDisallowInterceptTouchEvent(disallow)
}

inline fun invokeHandle(controller: Controller, arg: Int): Unit {
    controller.handle(arg)
}

inline fun invokeDisplay(controller: DialogController, value: String, type: Int): Unit {
    controller.display(value, type)
}

inline fun invokeBind(controller: ViewBinder): Unit {
    controller.bind(controller.view, controller.item)
}

inline fun setFragmentValue(fragment: WaFragment): Unit {
    fragment.hostActivity = ActivityProvider.get()
}

inline fun requestNewsletterInfo(activity: NewsletterInfoActivity): Unit {
    activity.getInfoSupplier().get()
}

inline fun setValueFromHolder(reference: ValueSetter, dataHolder: ValueHolder): Unit {
    reference.set(dataHolder.getValue())
}

/**
 * An empty Void array is spread, so the task runs with no parameters on the given executor.
 */
inline fun executeTask(task: TaskHolder, executor: Executor): Unit {
    task.task.executeOnExecutor(executor, *arrayOfNulls<Void>(0))
}

inline fun invokeStaticCall(callback: StaticCaller, arg1: Int, arg2: Int): Unit {
    StaticCaller.call(callback, arg1, arg2)
}

inline fun showBottomSheet(sheet: WDSBottomSheetDialogFragment): Unit {
    SheetHelper.show(ActivityProvider.get(), sheet)
}

inline fun requireNonNullGet(supplier: Supplier<*>): Unit {
    supplier.get()
}

/**
 * Only indexes 4 and 5 are written, so the array needs at least six slots.
 */
inline fun setArrayPair(item1: Any?, item2: Any?, collection: Array<Any?>): Unit {
    collection[4] = item1
    collection[5] = item2
}

/**
 * The string named map is encoded using value as the charset name and stored under name, and an
 * unknown charset name throws UnsupportedEncodingException.
 */
@Throws(UnsupportedEncodingException::class)
inline fun putEncodedBytes(name: Any?, map: String, value: String, content: AbstractMap<Any?, Any?>): Unit {
    content[name] = (map as java.lang.String).getBytes(value)
}

inline fun putByIntKey(name: Any?, map: AbstractMap<Any?, Any?>, value: Int): Unit {
    map[value] = name
}

inline fun putByIntValue(name: Any?, value: MutableMap<Any?, Any?>, content: Int): Unit {
    value[name] = content
}

/**
 * contentToString appends a bracketed list of signed byte values such as [1, -2], not decoded
 * text.
 */
inline fun appendByteArray(str: StringBuilder, bytes: ByteArray): Unit {
    str.append(bytes.contentToString())
}

inline fun setIntAtIndex(array: Array<Any?>, value: Int): Unit {
    array[value] = value
}

/**
 * Each flag check passes FeatureKeys.DEFAULT and its own fixed number to FeatureFlags.isEnabled,
 * and the three differ only in that number.
 */
inline fun isFeatureEnabled5868(flags: FeatureFlags): Boolean = FeatureFlags.isEnabled(FeatureKeys.DEFAULT, flags, 5868)

inline fun isFeatureEnabled10024(flags: FeatureFlags): Boolean = FeatureFlags.isEnabled(FeatureKeys.DEFAULT, flags, 10024)

inline fun isFeatureEnabled15429(flags: FeatureFlags): Boolean = FeatureFlags.isEnabled(FeatureKeys.DEFAULT, flags, 15429)

inline fun isTaskCancelled(task: TaskHolder): Boolean = task.task.isCancelled

/**
 * Throws NullPointerException when value is null.
 */
inline fun getBooleanChecked(value: Boolean?): Boolean = value!!

/**
 * Takes a Charset object, so, unlike putEncodedBytes, it declares no UnsupportedEncodingException.
 */
inline fun getBytesChecked(str: String, charset: Charset): ByteArray = str.toByteArray(charset)
