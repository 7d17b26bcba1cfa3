/*
 * Replaces the resource ID values compiled into the static fields of com.elbelix.R with the values
 * held by the running host application's own resource classes. It finds those classes by
 * reflection, under the package name reported by the FREContext's activity. getResourceId and
 * getResourceArray each read one named public field from the host class <package>.R$<type>, log
 * the type and name on any Exception, and then return -1 or null. setResourctID drives the pass:
 * it calls one helper per name, in a fixed sequence grouped by resource type, and writes the
 * result into the matching com.elbelix.R field only when the helper did not return its sentinel.
 * The static fields of com.elbelix.R are the only state this code shares with the rest of the
 * program; they are written here and read elsewhere.
 */
package com.veltalin.ane;

import java.lang.reflect.Field;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.elbelix.R;

/**
 * Copies resource IDs from the application's generated R class into the static fields of
 * com.elbelix.R, type by type and name by name. The assignments below require those fields to be
 * static and not final. Only the integer IDs and styleable arrays are copied; the resource
 * contents themselves stay in the application's resource table and are reached through these IDs.
 */
public class ResHandle {
	/**
	 * Returns the int held by the public static field resName of the host's nested class resType,
	 * or -1 when the class or field cannot be found, the field is not public, the value is not an
	 * Integer, or any other Exception occurs. Example: for resType attr and resName style with
	 * package name p, it loads p.R$attr, reads its field style, and if that holds 42 returns 42.
	 * The class is found by name again on every call; nothing is cached between the calls
	 * setResourctID makes.
	 */
	private static int getResourceId(FREContext context,String resType,String resName)
	{
		// -1 is the failure sentinel the caller tests for. A host field that really holds -1
		// therefore reads as a failure and is not copied.
		int re=-1;
		try {
			// The string is the binary name of a class named resType nested in a class R of the
			// host package, hence the dollar sign rather than a dot. The one-argument
			// Class.forName searches the class loader that loaded ResHandle and initializes the
			// class, so the host class must be visible to that loader. If getActivity() returns
			// null, the NullPointerException is an Exception and is caught below, giving -1.
			Class<?> cid = Class.forName(context.getActivity().getPackageName()+".R$"+resType);
			// getField finds only public fields, inherited ones included, and matches the name
			// exactly, case included. A missing or non-public field throws NoSuchFieldException,
			// which the catch turns into -1.
			Field field = cid.getField(resName);
			// For a static field the object passed to get is ignored, so passing the Class object
			// works. An int field comes back boxed as Integer and is unboxed into re. A field of
			// another type, such as an int[] styleable array, fails the cast with
			// ClassCastException and yields -1.
			re = (Integer)field.get(cid);
		} catch (Exception e) {
			// Keeps the result at the sentinel whichever of the three steps above threw, so the
			// caller's single test against -1 covers every failure.
			re = -1;
			// Logs at error level under the tag noResourceId with a message such as string.app_id,
			// then the method returns normally. The exception itself is neither logged nor
			// rethrown, so the log line is the only trace of the miss.
			Log.e("noResourceId",resType+"."+resName);
		}
		// Returns either the host value or -1; no Exception reaches the caller. An Error raised
		// while loading or initializing the host class is not an Exception, so it passes through
		// to setResourctID.
		return re;
	}
	
	/**
	 * Counterpart of getResourceId for fields that hold int[] rather than int; setResourctID uses
	 * it for the styleable arrays. It returns the array object stored in the host field, or null
	 * on any Exception after logging under noResourceArray.
	 */
	private static int [] getResourceArray(FREContext context,String resType,String resName)
	{
		// null is this method's failure sentinel, and the caller copies the result only when it is
		// non-null. A host field that itself holds null reads the same as a failed lookup.
		int [] re=null;
		try {
			// Same class lookup as in getResourceId, with the same loader, initialization and
			// null-activity behavior; R$styleable is found by name again on every call.
			Class<?> cid = Class.forName(context.getActivity().getPackageName()+".R$"+resType);
			Field field = cid.getField(resName);
			// Field.get returns the reference stored in the static field, so once setResourctID
			// assigns it, com.elbelix.R and the host class hold the same array object. A write to
			// an element through either field is seen through both. A plain int field returns
			// Integer here, which fails the cast and yields null.
			re = (int [])field.get(cid);
		} catch (Exception e) {
			// Sets the sentinel explicitly, so a failure at any of the three steps yields null.
			re = null;
			// Logs the type and name, for example styleable.com_facebook_like_view, under a tag
			// different from getResourceId's, so array misses can be filtered apart from int
			// misses.
			Log.e("noResourceArray",resType+"."+resName);
		}
		// Returns either the host array or null; an Error from class loading still propagates, as
		// in getResourceId.
		return re;
	}
	
	/**
	 * Overwrites each listed field of com.elbelix.R with the value of the field of the same name
	 * in the running application's R class. Call it before any code reads these fields: a value
	 * read earlier is the one compiled into com.elbelix.R. Calling it again against the same
	 * host R assigns the same values again. A name that cannot be resolved only logs a line and
	 * leaves that field as it was, and the pass moves on to the next name. Only a Throwable that
	 * escapes getResourceId or getResourceArray, which means an Error since both catch Exception,
	 * stops the pass. In that case the fields already assigned keep their new values and the rest
	 * keep their old ones.
	 */
	public static void setResourctID(FREContext context)
	{
		// Logged before the try block, so this line is written whether or not the pass completes.
		// It marks where the noResourceId and noResourceArray lines that follow begin.
		Log.i("air.com.veltalin", "Start ResHandle");
		// A single try covers the whole pass, so once a statement throws, no later name is
		// attempted. Nothing here synchronizes: a thread that reads the com.elbelix.R fields
		// during or after the pass has no guarantee under the Java memory model of seeing the new
		// values without some other happens-before relation.
		try
		{
			// One local holds each helper result in turn. It is overwritten before every test, so
			// a value left from an earlier name never reaches a later field.
			int re=-1;
			
			// Every pair follows the same rule. The string literal is looked up in the host at run
			// time, while the assignment target is a field reference checked when this class is
			// compiled against com.elbelix.R. The two must name the same field: a typo in the
			// literal only produces a log line and leaves the target at its old value. A field
			// added to com.elbelix.R is not refreshed unless a pair for it is added here.
			re = getResourceId(context, "attr", "auxiliary_view_position");
			// Worked case: if the host's R$attr.auxiliary_view_position holds 17, this field
			// becomes 17. If the host lacks that field, re is -1 and this field keeps whatever
			// value it already had.
			if(re!=-1) R.attr.auxiliary_view_position=re;
			// Each lookup stands alone, so a miss on the previous name has no effect on this one
			// or on any later pair.
			re = getResourceId(context, "attr", "confirm_logout");
			if(re!=-1) R.attr.confirm_logout=re;
			re = getResourceId(context, "attr", "done_button_background");
			if(re!=-1) R.attr.done_button_background=re;
			re = getResourceId(context, "attr", "done_button_text");
			if(re!=-1) R.attr.done_button_text=re;
			re = getResourceId(context, "attr", "extra_fields");
			if(re!=-1) R.attr.extra_fields=re;
			re = getResourceId(context, "attr", "fetch_user_info");
			if(re!=-1) R.attr.fetch_user_info=re;
			// foreground_color is read from the host's R$attr because the type argument is attr.
			// The host's R$color class is not consulted for it; the type argument alone chooses
			// the class searched.
			re = getResourceId(context, "attr", "foreground_color");
			if(re!=-1) R.attr.foreground_color=re;
			re = getResourceId(context, "attr", "horizontal_alignment");
			if(re!=-1) R.attr.horizontal_alignment=re;
			re = getResourceId(context, "attr", "is_cropped");
			if(re!=-1) R.attr.is_cropped=re;
			re = getResourceId(context, "attr", "login_text");
			if(re!=-1) R.attr.login_text=re;
			re = getResourceId(context, "attr", "logout_text");
			if(re!=-1) R.attr.logout_text=re;
			re = getResourceId(context, "attr", "multi_select");
			if(re!=-1) R.attr.multi_select=re;
			re = getResourceId(context, "attr", "object_id");
			if(re!=-1) R.attr.object_id=re;
			re = getResourceId(context, "attr", "preset_size");
			if(re!=-1) R.attr.preset_size=re;
			re = getResourceId(context, "attr", "radius_in_meters");
			if(re!=-1) R.attr.radius_in_meters=re;
			re = getResourceId(context, "attr", "results_limit");
			if(re!=-1) R.attr.results_limit=re;
			re = getResourceId(context, "attr", "search_text");
			if(re!=-1) R.attr.search_text=re;
			re = getResourceId(context, "attr", "show_pictures");
			if(re!=-1) R.attr.show_pictures=re;
			re = getResourceId(context, "attr", "show_search_box");
			if(re!=-1) R.attr.show_search_box=re;
			re = getResourceId(context, "attr", "show_title_bar");
			if(re!=-1) R.attr.show_title_bar=re;
			// The name style is matched against a public field called style in the host R$attr
			// only. The like-view index copied near the end is a different field,
			// com_facebook_like_view_style of R$styleable, and neither lookup affects the other.
			re = getResourceId(context, "attr", "style");
			if(re!=-1) R.attr.style=re;
			re = getResourceId(context, "attr", "title_bar_background");
			if(re!=-1) R.attr.title_bar_background=re;
			re = getResourceId(context, "attr", "title_text");
			if(re!=-1) R.attr.title_text=re;
			// Colors come next. The type string color selects the host class R$color, so a name
			// here is never confused with the same name under another type.
			re = getResourceId(context, "color", "com_facebook_blue");
			if(re!=-1) R.color.com_facebook_blue=re;
			re = getResourceId(context, "color", "com_facebook_likeboxcountview_border_color");
			if(re!=-1) R.color.com_facebook_likeboxcountview_border_color=re;
			re = getResourceId(context, "color", "com_facebook_likeboxcountview_text_color");
			if(re!=-1) R.color.com_facebook_likeboxcountview_text_color=re;
			re = getResourceId(context, "color", "com_facebook_likebutton_text_color");
			if(re!=-1) R.color.com_facebook_likebutton_text_color=re;
			re = getResourceId(context, "color", "com_facebook_likeview_text_color");
			if(re!=-1) R.color.com_facebook_likeview_text_color=re;
			re = getResourceId(context, "color", "com_facebook_loginview_text_color");
			if(re!=-1) R.color.com_facebook_loginview_text_color=re;
			re = getResourceId(context, "color", "com_facebook_picker_search_bar_background");
			if(re!=-1) R.color.com_facebook_picker_search_bar_background=re;
			re = getResourceId(context, "color", "com_facebook_picker_search_bar_text");
			if(re!=-1) R.color.com_facebook_picker_search_bar_text=re;
			re = getResourceId(context, "color", "com_facebook_usersettingsfragment_connected_shadow_color");
			if(re!=-1) R.color.com_facebook_usersettingsfragment_connected_shadow_color=re;
			re = getResourceId(context, "color", "com_facebook_usersettingsfragment_connected_text_color");
			if(re!=-1) R.color.com_facebook_usersettingsfragment_connected_text_color=re;
			re = getResourceId(context, "color", "com_facebook_usersettingsfragment_not_connected_text_color");
			if(re!=-1) R.color.com_facebook_usersettingsfragment_not_connected_text_color=re;
			// The com_elbelix_ colors follow the same rule. The order of pairs within a type has
			// no effect, because each pair reads and writes only its own field.
			re = getResourceId(context, "color", "com_elbelix_text_color");
			if(re!=-1) R.color.com_elbelix_text_color=re;
			re = getResourceId(context, "color", "com_elbelix_text_hint_color");
			if(re!=-1) R.color.com_elbelix_text_hint_color=re;
			re = getResourceId(context, "color", "com_elbelix_textview_color");
			if(re!=-1) R.color.com_elbelix_textview_color=re;
			re = getResourceId(context, "color", "com_elbelix_transparent");
			if(re!=-1) R.color.com_elbelix_transparent=re;
			re = getResourceId(context, "color", "com_elbelix_txt_white");
			if(re!=-1) R.color.com_elbelix_txt_white=re;
			re = getResourceId(context, "color", "mol_gray");
			if(re!=-1) R.color.mol_gray=re;
			re = getResourceId(context, "color", "mol_input_txtcolor");
			if(re!=-1) R.color.mol_input_txtcolor=re;
			re = getResourceId(context, "color", "mol_opertor");
			if(re!=-1) R.color.mol_opertor=re;
			re = getResourceId(context, "color", "mol_pink");
			if(re!=-1) R.color.mol_pink=re;
			re = getResourceId(context, "color", "mol_red");
			if(re!=-1) R.color.mol_red=re;
			re = getResourceId(context, "color", "mol_white");
			if(re!=-1) R.color.mol_white=re;
			// Dimension IDs come from the host class R$dimen. If that class cannot be loaded,
			// Class.forName fails again for each dimen name, and every pair logs its own line,
			// such as dimen.activity_vertical_margin, before moving on. The failure is not
			// remembered between pairs.
			re = getResourceId(context, "dimen", "activity_horizontal_margin");
			if(re!=-1) R.dimen.activity_horizontal_margin=re;
			re = getResourceId(context, "dimen", "activity_vertical_margin");
			if(re!=-1) R.dimen.activity_vertical_margin=re;
			re = getResourceId(context, "dimen", "com_facebook_likeboxcountview_border_radius");
			if(re!=-1) R.dimen.com_facebook_likeboxcountview_border_radius=re;
			re = getResourceId(context, "dimen", "com_facebook_likeboxcountview_border_width");
			if(re!=-1) R.dimen.com_facebook_likeboxcountview_border_width=re;
			re = getResourceId(context, "dimen", "com_facebook_likeboxcountview_caret_height");
			if(re!=-1) R.dimen.com_facebook_likeboxcountview_caret_height=re;
			re = getResourceId(context, "dimen", "com_facebook_likeboxcountview_caret_width");
			if(re!=-1) R.dimen.com_facebook_likeboxcountview_caret_width=re;
			re = getResourceId(context, "dimen", "com_facebook_likeboxcountview_text_padding");
			if(re!=-1) R.dimen.com_facebook_likeboxcountview_text_padding=re;
			re = getResourceId(context, "dimen", "com_facebook_likeboxcountview_text_size");
			if(re!=-1) R.dimen.com_facebook_likeboxcountview_text_size=re;
			re = getResourceId(context, "dimen", "com_facebook_likebutton_compound_drawable_padding");
			if(re!=-1) R.dimen.com_facebook_likebutton_compound_drawable_padding=re;
			re = getResourceId(context, "dimen", "com_facebook_likebutton_padding_bottom");
			if(re!=-1) R.dimen.com_facebook_likebutton_padding_bottom=re;
			re = getResourceId(context, "dimen", "com_facebook_likebutton_padding_left");
			if(re!=-1) R.dimen.com_facebook_likebutton_padding_left=re;
			re = getResourceId(context, "dimen", "com_facebook_likebutton_padding_right");
			if(re!=-1) R.dimen.com_facebook_likebutton_padding_right=re;
			re = getResourceId(context, "dimen", "com_facebook_likebutton_padding_top");
			if(re!=-1) R.dimen.com_facebook_likebutton_padding_top=re;
			re = getResourceId(context, "dimen", "com_facebook_likebutton_text_size");
			if(re!=-1) R.dimen.com_facebook_likebutton_text_size=re;
			re = getResourceId(context, "dimen", "com_facebook_likeview_edge_padding");
			if(re!=-1) R.dimen.com_facebook_likeview_edge_padding=re;
			re = getResourceId(context, "dimen", "com_facebook_likeview_internal_padding");
			if(re!=-1) R.dimen.com_facebook_likeview_internal_padding=re;
			re = getResourceId(context, "dimen", "com_facebook_likeview_text_size");
			if(re!=-1) R.dimen.com_facebook_likeview_text_size=re;
			re = getResourceId(context, "dimen", "com_facebook_loginview_compound_drawable_padding");
			if(re!=-1) R.dimen.com_facebook_loginview_compound_drawable_padding=re;
			re = getResourceId(context, "dimen", "com_facebook_loginview_padding_bottom");
			if(re!=-1) R.dimen.com_facebook_loginview_padding_bottom=re;
			re = getResourceId(context, "dimen", "com_facebook_loginview_padding_left");
			if(re!=-1) R.dimen.com_facebook_loginview_padding_left=re;
			re = getResourceId(context, "dimen", "com_facebook_loginview_padding_right");
			if(re!=-1) R.dimen.com_facebook_loginview_padding_right=re;
			re = getResourceId(context, "dimen", "com_facebook_loginview_padding_top");
			if(re!=-1) R.dimen.com_facebook_loginview_padding_top=re;
			re = getResourceId(context, "dimen", "com_facebook_loginview_text_size");
			if(re!=-1) R.dimen.com_facebook_loginview_text_size=re;
			re = getResourceId(context, "dimen", "com_facebook_picker_divider_width");
			if(re!=-1) R.dimen.com_facebook_picker_divider_width=re;
			re = getResourceId(context, "dimen", "com_facebook_picker_place_image_size");
			if(re!=-1) R.dimen.com_facebook_picker_place_image_size=re;
			// The three preset sizes large, normal and small are separate fields. For example, if
			// the host defines only _large and _normal, those two are overwritten and _small keeps
			// its compiled value.
			re = getResourceId(context, "dimen", "com_facebook_profilepictureview_preset_size_large");
			if(re!=-1) R.dimen.com_facebook_profilepictureview_preset_size_large=re;
			re = getResourceId(context, "dimen", "com_facebook_profilepictureview_preset_size_normal");
			if(re!=-1) R.dimen.com_facebook_profilepictureview_preset_size_normal=re;
			re = getResourceId(context, "dimen", "com_facebook_profilepictureview_preset_size_small");
			if(re!=-1) R.dimen.com_facebook_profilepictureview_preset_size_small=re;
			re = getResourceId(context, "dimen", "com_facebook_tooltip_horizontal_padding");
			if(re!=-1) R.dimen.com_facebook_tooltip_horizontal_padding=re;
			re = getResourceId(context, "dimen", "com_facebook_usersettingsfragment_profile_picture_height");
			if(re!=-1) R.dimen.com_facebook_usersettingsfragment_profile_picture_height=re;
			re = getResourceId(context, "dimen", "com_facebook_usersettingsfragment_profile_picture_width");
			if(re!=-1) R.dimen.com_facebook_usersettingsfragment_profile_picture_width=re;
			// mol_activity_horizontal_margin and activity_horizontal_margin are distinct names
			// looked up separately. Neither falls back to the other when missing.
			re = getResourceId(context, "dimen", "mol_activity_horizontal_margin");
			if(re!=-1) R.dimen.mol_activity_horizontal_margin=re;
			re = getResourceId(context, "dimen", "mol_activity_vertical_margin");
			if(re!=-1) R.dimen.mol_activity_vertical_margin=re;
			re = getResourceId(context, "dimen", "mol_dialog_width");
			if(re!=-1) R.dimen.mol_dialog_width=re;
			re = getResourceId(context, "dimen", "mol_info_height");
			if(re!=-1) R.dimen.mol_info_height=re;
			re = getResourceId(context, "dimen", "mol_input_error_height");
			if(re!=-1) R.dimen.mol_input_error_height=re;
			re = getResourceId(context, "dimen", "mol_item_small_text");
			if(re!=-1) R.dimen.mol_item_small_text=re;
			re = getResourceId(context, "dimen", "mol_item_text");
			if(re!=-1) R.dimen.mol_item_text=re;
			re = getResourceId(context, "dimen", "mol_line_distance");
			if(re!=-1) R.dimen.mol_line_distance=re;
			re = getResourceId(context, "dimen", "mol_line_pad_top");
			if(re!=-1) R.dimen.mol_line_pad_top=re;
			re = getResourceId(context, "dimen", "mol_line_padding");
			if(re!=-1) R.dimen.mol_line_padding=re;
			re = getResourceId(context, "dimen", "mol_line_padding_small");
			if(re!=-1) R.dimen.mol_line_padding_small=re;
			re = getResourceId(context, "dimen", "mol_login_pin_height");
			if(re!=-1) R.dimen.mol_login_pin_height=re;
			re = getResourceId(context, "dimen", "mol_padding_dialog_width");
			if(re!=-1) R.dimen.mol_padding_dialog_width=re;
			re = getResourceId(context, "dimen", "mol_pay_line_height");
			if(re!=-1) R.dimen.mol_pay_line_height=re;
			re = getResourceId(context, "dimen", "mol_payment_dialog_height");
			if(re!=-1) R.dimen.mol_payment_dialog_height=re;
			re = getResourceId(context, "dimen", "mol_payment_minute");
			if(re!=-1) R.dimen.mol_payment_minute=re;
			re = getResourceId(context, "dimen", "mol_payment_state");
			if(re!=-1) R.dimen.mol_payment_state=re;
			re = getResourceId(context, "dimen", "mol_pb_size");
			if(re!=-1) R.dimen.mol_pb_size=re;
			re = getResourceId(context, "dimen", "mol_pb_wait_height");
			if(re!=-1) R.dimen.mol_pb_wait_height=re;
			re = getResourceId(context, "dimen", "mol_select_itme_height");
			if(re!=-1) R.dimen.mol_select_itme_height=re;
			re = getResourceId(context, "dimen", "mol_select_wallet_height");
			if(re!=-1) R.dimen.mol_select_wallet_height=re;
			re = getResourceId(context, "dimen", "mol_title_botton_padding");
			if(re!=-1) R.dimen.mol_title_botton_padding=re;
			re = getResourceId(context, "dimen", "mol_title_text");
			if(re!=-1) R.dimen.mol_title_text=re;
			re = getResourceId(context, "dimen", "mol_title_text_width");
			if(re!=-1) R.dimen.mol_title_text_width=re;
			re = getResourceId(context, "dimen", "mol_wallet_select_dialog_height");
			if(re!=-1) R.dimen.mol_wallet_select_dialog_height=re;
			re = getResourceId(context, "dimen", "mold_padding");
			if(re!=-1) R.dimen.mold_padding=re;
			// Drawables are read from R$drawable. The plain, click and selector variants of a
			// button are independent fields, so a host that defines only some of them gets those
			// copied and the rest left at their compiled values.
			re = getResourceId(context, "drawable", "com_facebook_button_blue");
			if(re!=-1) R.drawable.com_facebook_button_blue=re;
			re = getResourceId(context, "drawable", "com_facebook_button_blue_focused");
			if(re!=-1) R.drawable.com_facebook_button_blue_focused=re;
			re = getResourceId(context, "drawable", "com_facebook_button_blue_normal");
			if(re!=-1) R.drawable.com_facebook_button_blue_normal=re;
			re = getResourceId(context, "drawable", "com_facebook_button_blue_pressed");
			if(re!=-1) R.drawable.com_facebook_button_blue_pressed=re;
			re = getResourceId(context, "drawable", "com_facebook_button_check");
			if(re!=-1) R.drawable.com_facebook_button_check=re;
			re = getResourceId(context, "drawable", "com_facebook_button_check_off");
			if(re!=-1) R.drawable.com_facebook_button_check_off=re;
			re = getResourceId(context, "drawable", "com_facebook_button_check_on");
			if(re!=-1) R.drawable.com_facebook_button_check_on=re;
			re = getResourceId(context, "drawable", "com_facebook_button_grey_focused");
			if(re!=-1) R.drawable.com_facebook_button_grey_focused=re;
			re = getResourceId(context, "drawable", "com_facebook_button_grey_normal");
			if(re!=-1) R.drawable.com_facebook_button_grey_normal=re;
			re = getResourceId(context, "drawable", "com_facebook_button_grey_pressed");
			if(re!=-1) R.drawable.com_facebook_button_grey_pressed=re;
			re = getResourceId(context, "drawable", "com_facebook_button_like");
			if(re!=-1) R.drawable.com_facebook_button_like=re;
			re = getResourceId(context, "drawable", "com_facebook_button_like_background");
			if(re!=-1) R.drawable.com_facebook_button_like_background=re;
			re = getResourceId(context, "drawable", "com_facebook_button_like_background_selected");
			if(re!=-1) R.drawable.com_facebook_button_like_background_selected=re;
			re = getResourceId(context, "drawable", "com_facebook_button_like_icon");
			if(re!=-1) R.drawable.com_facebook_button_like_icon=re;
			re = getResourceId(context, "drawable", "com_facebook_button_like_icon_selected");
			if(re!=-1) R.drawable.com_facebook_button_like_icon_selected=re;
			re = getResourceId(context, "drawable", "com_facebook_button_like_pressed");
			if(re!=-1) R.drawable.com_facebook_button_like_pressed=re;
			re = getResourceId(context, "drawable", "com_facebook_button_like_selected");
			if(re!=-1) R.drawable.com_facebook_button_like_selected=re;
			re = getResourceId(context, "drawable", "com_facebook_close");
			if(re!=-1) R.drawable.com_facebook_close=re;
			re = getResourceId(context, "drawable", "com_facebook_inverse_icon");
			if(re!=-1) R.drawable.com_facebook_inverse_icon=re;
			re = getResourceId(context, "drawable", "com_facebook_list_divider");
			if(re!=-1) R.drawable.com_facebook_list_divider=re;
			re = getResourceId(context, "drawable", "com_facebook_list_section_header_background");
			if(re!=-1) R.drawable.com_facebook_list_section_header_background=re;
			re = getResourceId(context, "drawable", "com_facebook_loginbutton_silver");
			if(re!=-1) R.drawable.com_facebook_loginbutton_silver=re;
			re = getResourceId(context, "drawable", "com_facebook_logo");
			if(re!=-1) R.drawable.com_facebook_logo=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_default_separator_color");
			if(re!=-1) R.drawable.com_facebook_picker_default_separator_color=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_item_background");
			if(re!=-1) R.drawable.com_facebook_picker_item_background=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_list_focused");
			if(re!=-1) R.drawable.com_facebook_picker_list_focused=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_list_longpressed");
			if(re!=-1) R.drawable.com_facebook_picker_list_longpressed=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_list_pressed");
			if(re!=-1) R.drawable.com_facebook_picker_list_pressed=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_list_selector");
			if(re!=-1) R.drawable.com_facebook_picker_list_selector=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_list_selector_background_transition");
			if(re!=-1) R.drawable.com_facebook_picker_list_selector_background_transition=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_list_selector_disabled");
			if(re!=-1) R.drawable.com_facebook_picker_list_selector_disabled=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_magnifier");
			if(re!=-1) R.drawable.com_facebook_picker_magnifier=re;
			re = getResourceId(context, "drawable", "com_facebook_picker_top_button");
			if(re!=-1) R.drawable.com_facebook_picker_top_button=re;
			re = getResourceId(context, "drawable", "com_facebook_place_default_icon");
			if(re!=-1) R.drawable.com_facebook_place_default_icon=re;
			re = getResourceId(context, "drawable", "com_facebook_profile_default_icon");
			if(re!=-1) R.drawable.com_facebook_profile_default_icon=re;
			re = getResourceId(context, "drawable", "com_facebook_profile_picture_blank_portrait");
			if(re!=-1) R.drawable.com_facebook_profile_picture_blank_portrait=re;
			re = getResourceId(context, "drawable", "com_facebook_profile_picture_blank_square");
			if(re!=-1) R.drawable.com_facebook_profile_picture_blank_square=re;
			re = getResourceId(context, "drawable", "com_facebook_tooltip_black_background");
			if(re!=-1) R.drawable.com_facebook_tooltip_black_background=re;
			re = getResourceId(context, "drawable", "com_facebook_tooltip_black_bottomnub");
			if(re!=-1) R.drawable.com_facebook_tooltip_black_bottomnub=re;
			re = getResourceId(context, "drawable", "com_facebook_tooltip_black_topnub");
			if(re!=-1) R.drawable.com_facebook_tooltip_black_topnub=re;
			re = getResourceId(context, "drawable", "com_facebook_tooltip_black_xout");
			if(re!=-1) R.drawable.com_facebook_tooltip_black_xout=re;
			re = getResourceId(context, "drawable", "com_facebook_tooltip_blue_background");
			if(re!=-1) R.drawable.com_facebook_tooltip_blue_background=re;
			re = getResourceId(context, "drawable", "com_facebook_tooltip_blue_bottomnub");
			if(re!=-1) R.drawable.com_facebook_tooltip_blue_bottomnub=re;
			re = getResourceId(context, "drawable", "com_facebook_tooltip_blue_topnub");
			if(re!=-1) R.drawable.com_facebook_tooltip_blue_topnub=re;
			re = getResourceId(context, "drawable", "com_facebook_tooltip_blue_xout");
			if(re!=-1) R.drawable.com_facebook_tooltip_blue_xout=re;
			re = getResourceId(context, "drawable", "com_facebook_top_background");
			if(re!=-1) R.drawable.com_facebook_top_background=re;
			re = getResourceId(context, "drawable", "com_facebook_top_button");
			if(re!=-1) R.drawable.com_facebook_top_button=re;
			re = getResourceId(context, "drawable", "com_facebook_usersettingsfragment_background_gradient");
			if(re!=-1) R.drawable.com_facebook_usersettingsfragment_background_gradient=re;
			// Any value other than -1 is copied without further checks. A host field holding 0, or
			// a negative number other than -1, is written as it is.
			re = getResourceId(context, "drawable", "com_elbelix_ad_left");
			if(re!=-1) R.drawable.com_elbelix_ad_left=re;
			re = getResourceId(context, "drawable", "com_elbelix_ad_right");
			if(re!=-1) R.drawable.com_elbelix_ad_right=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn01");
			if(re!=-1) R.drawable.com_elbelix_btn01=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn01_click");
			if(re!=-1) R.drawable.com_elbelix_btn01_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn01_selector");
			if(re!=-1) R.drawable.com_elbelix_btn01_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn02");
			if(re!=-1) R.drawable.com_elbelix_btn02=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn02_click");
			if(re!=-1) R.drawable.com_elbelix_btn02_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn02_selector");
			if(re!=-1) R.drawable.com_elbelix_btn02_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn03");
			if(re!=-1) R.drawable.com_elbelix_btn03=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn03_click");
			if(re!=-1) R.drawable.com_elbelix_btn03_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn03_selector");
			if(re!=-1) R.drawable.com_elbelix_btn03_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn_close");
			if(re!=-1) R.drawable.com_elbelix_btn_close=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn_close_click");
			if(re!=-1) R.drawable.com_elbelix_btn_close_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_btn_close_selector");
			if(re!=-1) R.drawable.com_elbelix_btn_close_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_blue");
			if(re!=-1) R.drawable.com_elbelix_but_blue=re;
			// Field names are case-sensitive. com_elbelix_but_blue_Click, with its capital C, is
			// found only if the host field has that exact case; otherwise this pair logs and is
			// skipped.
			re = getResourceId(context, "drawable", "com_elbelix_but_blue_Click");
			if(re!=-1) R.drawable.com_elbelix_but_blue_Click=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_blue_selector");
			if(re!=-1) R.drawable.com_elbelix_but_blue_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_green");
			if(re!=-1) R.drawable.com_elbelix_but_green=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_green_Click");
			if(re!=-1) R.drawable.com_elbelix_but_green_Click=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_green_selector");
			if(re!=-1) R.drawable.com_elbelix_but_green_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_red");
			if(re!=-1) R.drawable.com_elbelix_but_red=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_red_Click");
			if(re!=-1) R.drawable.com_elbelix_but_red_Click=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_red_selector");
			if(re!=-1) R.drawable.com_elbelix_but_red_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_yellow");
			if(re!=-1) R.drawable.com_elbelix_but_yellow=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_yellow_Click");
			if(re!=-1) R.drawable.com_elbelix_but_yellow_Click=re;
			re = getResourceId(context, "drawable", "com_elbelix_but_yellow_selector");
			if(re!=-1) R.drawable.com_elbelix_but_yellow_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_bg");
			if(re!=-1) R.drawable.com_elbelix_default_bg=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_big");
			if(re!=-1) R.drawable.com_elbelix_default_big=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter");
			if(re!=-1) R.drawable.com_elbelix_default_enter=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter_click");
			if(re!=-1) R.drawable.com_elbelix_default_enter_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter_exchangeaccount");
			if(re!=-1) R.drawable.com_elbelix_default_enter_exchangeaccount=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter_exchangeaccount_click");
			if(re!=-1) R.drawable.com_elbelix_default_enter_exchangeaccount_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter_exchangeaccount_selector");
			if(re!=-1) R.drawable.com_elbelix_default_enter_exchangeaccount_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter_manageraccount");
			if(re!=-1) R.drawable.com_elbelix_default_enter_manageraccount=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter_manageraccount_click");
			if(re!=-1) R.drawable.com_elbelix_default_enter_manageraccount_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter_manageraccount_selector");
			if(re!=-1) R.drawable.com_elbelix_default_enter_manageraccount_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_enter_selector");
			if(re!=-1) R.drawable.com_elbelix_default_enter_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_moreserver");
			if(re!=-1) R.drawable.com_elbelix_default_moreserver=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_moreserver_click");
			if(re!=-1) R.drawable.com_elbelix_default_moreserver_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_moreserver_selector");
			if(re!=-1) R.drawable.com_elbelix_default_moreserver_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_server");
			if(re!=-1) R.drawable.com_elbelix_default_server=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_server_click");
			if(re!=-1) R.drawable.com_elbelix_default_server_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_default_small");
			if(re!=-1) R.drawable.com_elbelix_default_small=re;
			re = getResourceId(context, "drawable", "com_elbelix_dialog_bg");
			if(re!=-1) R.drawable.com_elbelix_dialog_bg=re;
			re = getResourceId(context, "drawable", "com_elbelix_dialog_btn1");
			if(re!=-1) R.drawable.com_elbelix_dialog_btn1=re;
			re = getResourceId(context, "drawable", "com_elbelix_dialog_btn1_click");
			if(re!=-1) R.drawable.com_elbelix_dialog_btn1_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_dialog_btn1_selector");
			if(re!=-1) R.drawable.com_elbelix_dialog_btn1_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_dialog_btn2");
			if(re!=-1) R.drawable.com_elbelix_dialog_btn2=re;
			re = getResourceId(context, "drawable", "com_elbelix_dialog_btn2_click");
			if(re!=-1) R.drawable.com_elbelix_dialog_btn2_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_dialog_btn2_selector");
			if(re!=-1) R.drawable.com_elbelix_dialog_btn2_selector=re;
			re = getResourceId(context, "drawable", "com_elbelix_edit01");
			if(re!=-1) R.drawable.com_elbelix_edit01=re;
			re = getResourceId(context, "drawable", "com_elbelix_frame");
			if(re!=-1) R.drawable.com_elbelix_frame=re;
			re = getResourceId(context, "drawable", "com_elbelix_inputdropdown_arrow");
			if(re!=-1) R.drawable.com_elbelix_inputdropdown_arrow=re;
			re = getResourceId(context, "drawable", "com_elbelix_new_back");
			if(re!=-1) R.drawable.com_elbelix_new_back=re;
			re = getResourceId(context, "drawable", "com_elbelix_new_delete");
			if(re!=-1) R.drawable.com_elbelix_new_delete=re;
			re = getResourceId(context, "drawable", "com_elbelix_new_facebook_logo");
			if(re!=-1) R.drawable.com_elbelix_new_facebook_logo=re;
			re = getResourceId(context, "drawable", "com_elbelix_new_man");
			if(re!=-1) R.drawable.com_elbelix_new_man=re;
			re = getResourceId(context, "drawable", "com_elbelix_new_password");
			if(re!=-1) R.drawable.com_elbelix_new_password=re;
			re = getResourceId(context, "drawable", "com_elbelix_new_shang");
			if(re!=-1) R.drawable.com_elbelix_new_shang=re;
			re = getResourceId(context, "drawable", "com_elbelix_new_xia");
			if(re!=-1) R.drawable.com_elbelix_new_xia=re;
			re = getResourceId(context, "drawable", "com_elbelix_new_xixilogo");
			if(re!=-1) R.drawable.com_elbelix_new_xixilogo=re;
			re = getResourceId(context, "drawable", "com_elbelix_register_bg");
			if(re!=-1) R.drawable.com_elbelix_register_bg=re;
			re = getResourceId(context, "drawable", "com_elbelix_serverlist_btn");
			if(re!=-1) R.drawable.com_elbelix_serverlist_btn=re;
			re = getResourceId(context, "drawable", "com_elbelix_serverlist_btn_click");
			if(re!=-1) R.drawable.com_elbelix_serverlist_btn_click=re;
			re = getResourceId(context, "drawable", "com_elbelix_topup_sku1200");
			if(re!=-1) R.drawable.com_elbelix_topup_sku1200=re;
			re = getResourceId(context, "drawable", "com_elbelix_topup_sku300");
			if(re!=-1) R.drawable.com_elbelix_topup_sku300=re;
			re = getResourceId(context, "drawable", "com_elbelix_topup_sku3000");
			if(re!=-1) R.drawable.com_elbelix_topup_sku3000=re;
			re = getResourceId(context, "drawable", "com_elbelix_topup_sku60");
			if(re!=-1) R.drawable.com_elbelix_topup_sku60=re;
			re = getResourceId(context, "drawable", "com_elbelix_topup_sku600");
			if(re!=-1) R.drawable.com_elbelix_topup_sku600=re;
			re = getResourceId(context, "drawable", "com_elbelix_topup_sku6000");
			if(re!=-1) R.drawable.com_elbelix_topup_sku6000=re;
			// ic_launcher is copied like any other drawable. After the pass it holds the number
			// found in the host's R$drawable.ic_launcher, for example 5 if the host field holds 5.
			re = getResourceId(context, "drawable", "ic_launcher");
			if(re!=-1) R.drawable.ic_launcher=re;
			re = getResourceId(context, "drawable", "mol_btn_back");
			if(re!=-1) R.drawable.mol_btn_back=re;
			re = getResourceId(context, "drawable", "mol_btn_back_onclick");
			if(re!=-1) R.drawable.mol_btn_back_onclick=re;
			re = getResourceId(context, "drawable", "mol_btn_bg");
			if(re!=-1) R.drawable.mol_btn_bg=re;
			re = getResourceId(context, "drawable", "mol_btn_unable");
			if(re!=-1) R.drawable.mol_btn_unable=re;
			re = getResourceId(context, "drawable", "mol_click_back");
			if(re!=-1) R.drawable.mol_click_back=re;
			re = getResourceId(context, "drawable", "mol_edit_bg");
			if(re!=-1) R.drawable.mol_edit_bg=re;
			re = getResourceId(context, "drawable", "mol_folder");
			if(re!=-1) R.drawable.mol_folder=re;
			re = getResourceId(context, "drawable", "mol_go");
			if(re!=-1) R.drawable.mol_go=re;
			re = getResourceId(context, "drawable", "mol_logo");
			if(re!=-1) R.drawable.mol_logo=re;
			re = getResourceId(context, "drawable", "mol_unfolder");
			if(re!=-1) R.drawable.mol_unfolder=re;
			// View IDs follow, read from R$id. The name action_settings appears here and again
			// under string. Because the type goes into the class name, the two lookups read
			// p.R$id.action_settings and p.R$string.action_settings and may yield different
			// numbers, each written only to its own field.
			re = getResourceId(context, "id", "action_settings");
			if(re!=-1) R.id.action_settings=re;
			re = getResourceId(context, "id", "alter_msg");
			if(re!=-1) R.id.alter_msg=re;
			re = getResourceId(context, "id", "balance_state");
			if(re!=-1) R.id.balance_state=re;
			re = getResourceId(context, "id", "bottom");
			if(re!=-1) R.id.bottom=re;
			re = getResourceId(context, "id", "box_count");
			if(re!=-1) R.id.box_count=re;
			re = getResourceId(context, "id", "button");
			if(re!=-1) R.id.button=re;
			re = getResourceId(context, "id", "center");
			if(re!=-1) R.id.center=re;
			re = getResourceId(context, "id", "com_facebook_body_frame");
			if(re!=-1) R.id.com_facebook_body_frame=re;
			re = getResourceId(context, "id", "com_facebook_button_xout");
			if(re!=-1) R.id.com_facebook_button_xout=re;
			re = getResourceId(context, "id", "com_facebook_login_activity_progress_bar");
			if(re!=-1) R.id.com_facebook_login_activity_progress_bar=re;
			re = getResourceId(context, "id", "com_facebook_picker_activity_circle");
			if(re!=-1) R.id.com_facebook_picker_activity_circle=re;
			re = getResourceId(context, "id", "com_facebook_picker_checkbox");
			if(re!=-1) R.id.com_facebook_picker_checkbox=re;
			re = getResourceId(context, "id", "com_facebook_picker_checkbox_stub");
			if(re!=-1) R.id.com_facebook_picker_checkbox_stub=re;
			re = getResourceId(context, "id", "com_facebook_picker_divider");
			if(re!=-1) R.id.com_facebook_picker_divider=re;
			re = getResourceId(context, "id", "com_facebook_picker_done_button");
			if(re!=-1) R.id.com_facebook_picker_done_button=re;
			re = getResourceId(context, "id", "com_facebook_picker_image");
			if(re!=-1) R.id.com_facebook_picker_image=re;
			re = getResourceId(context, "id", "com_facebook_picker_list_section_header");
			if(re!=-1) R.id.com_facebook_picker_list_section_header=re;
			re = getResourceId(context, "id", "com_facebook_picker_list_view");
			if(re!=-1) R.id.com_facebook_picker_list_view=re;
			re = getResourceId(context, "id", "com_facebook_picker_profile_pic_stub");
			if(re!=-1) R.id.com_facebook_picker_profile_pic_stub=re;
			re = getResourceId(context, "id", "com_facebook_picker_row_activity_circle");
			if(re!=-1) R.id.com_facebook_picker_row_activity_circle=re;
			re = getResourceId(context, "id", "com_facebook_picker_search_text");
			if(re!=-1) R.id.com_facebook_picker_search_text=re;
			re = getResourceId(context, "id", "com_facebook_picker_title");
			if(re!=-1) R.id.com_facebook_picker_title=re;
			re = getResourceId(context, "id", "com_facebook_picker_title_bar");
			if(re!=-1) R.id.com_facebook_picker_title_bar=re;
			re = getResourceId(context, "id", "com_facebook_picker_title_bar_stub");
			if(re!=-1) R.id.com_facebook_picker_title_bar_stub=re;
			re = getResourceId(context, "id", "com_facebook_picker_top_bar");
			if(re!=-1) R.id.com_facebook_picker_top_bar=re;
			re = getResourceId(context, "id", "com_facebook_search_bar_view");
			if(re!=-1) R.id.com_facebook_search_bar_view=re;
			re = getResourceId(context, "id", "com_facebook_tooltip_bubble_view_bottom_pointer");
			if(re!=-1) R.id.com_facebook_tooltip_bubble_view_bottom_pointer=re;
			re = getResourceId(context, "id", "com_facebook_tooltip_bubble_view_text_body");
			if(re!=-1) R.id.com_facebook_tooltip_bubble_view_text_body=re;
			re = getResourceId(context, "id", "com_facebook_tooltip_bubble_view_top_pointer");
			if(re!=-1) R.id.com_facebook_tooltip_bubble_view_top_pointer=re;
			re = getResourceId(context, "id", "com_facebook_usersettingsfragment_login_button");
			if(re!=-1) R.id.com_facebook_usersettingsfragment_login_button=re;
			re = getResourceId(context, "id", "com_facebook_usersettingsfragment_logo_image");
			if(re!=-1) R.id.com_facebook_usersettingsfragment_logo_image=re;
			re = getResourceId(context, "id", "com_facebook_usersettingsfragment_profile_name");
			if(re!=-1) R.id.com_facebook_usersettingsfragment_profile_name=re;
			// These ad_list ids mix case, as in Image_left. The literal and the target field share
			// that case, and the host field must match it exactly for the copy to happen.
			re = getResourceId(context, "id", "com_elbelix_ad_list_Image_left");
			if(re!=-1) R.id.com_elbelix_ad_list_Image_left=re;
			re = getResourceId(context, "id", "com_elbelix_ad_list_Image_right");
			if(re!=-1) R.id.com_elbelix_ad_list_Image_right=re;
			re = getResourceId(context, "id", "com_elbelix_ad_list_btn_close");
			if(re!=-1) R.id.com_elbelix_ad_list_btn_close=re;
			re = getResourceId(context, "id", "com_elbelix_ad_list_item_did");
			if(re!=-1) R.id.com_elbelix_ad_list_item_did=re;
			re = getResourceId(context, "id", "com_elbelix_ad_list_item_image");
			if(re!=-1) R.id.com_elbelix_ad_list_item_image=re;
			re = getResourceId(context, "id", "com_elbelix_ad_list_item_mid");
			if(re!=-1) R.id.com_elbelix_ad_list_item_mid=re;
			re = getResourceId(context, "id", "com_elbelix_ad_list_item_packageid");
			if(re!=-1) R.id.com_elbelix_ad_list_item_packageid=re;
			re = getResourceId(context, "id", "com_elbelix_ad_list_item_type");
			if(re!=-1) R.id.com_elbelix_ad_list_item_type=re;
			re = getResourceId(context, "id", "com_elbelix_ad_list_viewpager");
			if(re!=-1) R.id.com_elbelix_ad_list_viewpager=re;
			re = getResourceId(context, "id", "com_elbelix_channel_btn_back");
			if(re!=-1) R.id.com_elbelix_channel_btn_back=re;
			// The three channel_radiobtn names recur under string. As with action_settings, each
			// type's field is looked up and written independently.
			re = getResourceId(context, "id", "com_elbelix_channel_radiobtn_googlebilling");
			if(re!=-1) R.id.com_elbelix_channel_radiobtn_googlebilling=re;
			re = getResourceId(context, "id", "com_elbelix_channel_radiobtn_mol_wallet");
			if(re!=-1) R.id.com_elbelix_channel_radiobtn_mol_wallet=re;
			re = getResourceId(context, "id", "com_elbelix_channel_radiobtn_paypal");
			if(re!=-1) R.id.com_elbelix_channel_radiobtn_paypal=re;
			re = getResourceId(context, "id", "com_elbelix_dialog_btn_cancel");
			if(re!=-1) R.id.com_elbelix_dialog_btn_cancel=re;
			re = getResourceId(context, "id", "com_elbelix_dialog_btn_ok");
			if(re!=-1) R.id.com_elbelix_dialog_btn_ok=re;
			re = getResourceId(context, "id", "com_elbelix_dialog_txt_message");
			if(re!=-1) R.id.com_elbelix_dialog_txt_message=re;
			re = getResourceId(context, "id", "com_elbelix_dropdown_footer_txt");
			if(re!=-1) R.id.com_elbelix_dropdown_footer_txt=re;
			re = getResourceId(context, "id", "com_elbelix_errormessage_dialog_btn_ok");
			if(re!=-1) R.id.com_elbelix_errormessage_dialog_btn_ok=re;
			re = getResourceId(context, "id", "com_elbelix_errormessage_dialog_txt_message");
			if(re!=-1) R.id.com_elbelix_errormessage_dialog_txt_message=re;
			re = getResourceId(context, "id", "com_elbelix_fastregister_TextView_message");
			if(re!=-1) R.id.com_elbelix_fastregister_TextView_message=re;
			re = getResourceId(context, "id", "com_elbelix_fastregister_btn_close");
			if(re!=-1) R.id.com_elbelix_fastregister_btn_close=re;
			re = getResourceId(context, "id", "com_elbelix_fastregister_btn_submit");
			if(re!=-1) R.id.com_elbelix_fastregister_btn_submit=re;
			re = getResourceId(context, "id", "com_elbelix_fastregister_edit_fastregpassword");
			if(re!=-1) R.id.com_elbelix_fastregister_edit_fastregpassword=re;
			re = getResourceId(context, "id", "com_elbelix_fastregister_edit_fastregusername");
			if(re!=-1) R.id.com_elbelix_fastregister_edit_fastregusername=re;
			re = getResourceId(context, "id", "com_elbelix_gamelogin_btn_back");
			if(re!=-1) R.id.com_elbelix_gamelogin_btn_back=re;
			re = getResourceId(context, "id", "com_elbelix_gamelogin_select_btn_dropdown");
			if(re!=-1) R.id.com_elbelix_gamelogin_select_btn_dropdown=re;
			re = getResourceId(context, "id", "com_elbelix_gamelogin_select_framelayout_dropdown");
			if(re!=-1) R.id.com_elbelix_gamelogin_select_framelayout_dropdown=re;
			re = getResourceId(context, "id", "com_elbelix_gamelogin_select_txt_account");
			if(re!=-1) R.id.com_elbelix_gamelogin_select_txt_account=re;
			re = getResourceId(context, "id", "com_elbelix_login_btn_submit");
			if(re!=-1) R.id.com_elbelix_login_btn_submit=re;
			re = getResourceId(context, "id", "com_elbelix_login_dropdown_items_btn_delete");
			if(re!=-1) R.id.com_elbelix_login_dropdown_items_btn_delete=re;
			re = getResourceId(context, "id", "com_elbelix_login_dropdown_items_txt");
			if(re!=-1) R.id.com_elbelix_login_dropdown_items_txt=re;
			re = getResourceId(context, "id", "com_elbelix_login_dropdown_options_list");
			if(re!=-1) R.id.com_elbelix_login_dropdown_options_list=re;
			re = getResourceId(context, "id", "com_elbelix_login_edit_logpassword");
			if(re!=-1) R.id.com_elbelix_login_edit_logpassword=re;
			re = getResourceId(context, "id", "com_elbelix_login_edit_logusername");
			if(re!=-1) R.id.com_elbelix_login_edit_logusername=re;
			re = getResourceId(context, "id", "com_elbelix_news_detail_btn_close");
			if(re!=-1) R.id.com_elbelix_news_detail_btn_close=re;
			re = getResourceId(context, "id", "com_elbelix_news_detail_webview_news");
			if(re!=-1) R.id.com_elbelix_news_detail_webview_news=re;
			re = getResourceId(context, "id", "com_elbelix_newslist_btn_accountmanager");
			if(re!=-1) R.id.com_elbelix_newslist_btn_accountmanager=re;
			re = getResourceId(context, "id", "com_elbelix_newslist_btn_close");
			if(re!=-1) R.id.com_elbelix_newslist_btn_close=re;
			re = getResourceId(context, "id", "com_elbelix_newslist_btn_news");
			if(re!=-1) R.id.com_elbelix_newslist_btn_news=re;
			re = getResourceId(context, "id", "com_elbelix_newslist_listview_newslist");
			if(re!=-1) R.id.com_elbelix_newslist_listview_newslist=re;
			re = getResourceId(context, "id", "com_elbelix_newslist_listview_newslist_item_txt_newsid");
			if(re!=-1) R.id.com_elbelix_newslist_listview_newslist_item_txt_newsid=re;
			re = getResourceId(context, "id", "com_elbelix_newslist_listview_newslist_item_txt_newstitle");
			if(re!=-1) R.id.com_elbelix_newslist_listview_newslist_item_txt_newstitle=re;
			re = getResourceId(context, "id", "com_elbelix_newslist_tb_threebut");
			if(re!=-1) R.id.com_elbelix_newslist_tb_threebut=re;
			re = getResourceId(context, "id", "com_elbelix_register_btn_back");
			if(re!=-1) R.id.com_elbelix_register_btn_back=re;
			re = getResourceId(context, "id", "com_elbelix_register_btn_submit");
			if(re!=-1) R.id.com_elbelix_register_btn_submit=re;
			re = getResourceId(context, "id", "com_elbelix_register_edit_regpassword");
			if(re!=-1) R.id.com_elbelix_register_edit_regpassword=re;
			re = getResourceId(context, "id", "com_elbelix_register_edit_regusername");
			if(re!=-1) R.id.com_elbelix_register_edit_regusername=re;
			re = getResourceId(context, "id", "com_elbelix_register_edit_reregpassword");
			if(re!=-1) R.id.com_elbelix_register_edit_reregpassword=re;
			re = getResourceId(context, "id", "com_elbelix_rl_LinearLayout");
			if(re!=-1) R.id.com_elbelix_rl_LinearLayout=re;
			re = getResourceId(context, "id", "com_elbelix_rl_newsdetailtable");
			if(re!=-1) R.id.com_elbelix_rl_newsdetailtable=re;
			re = getResourceId(context, "id", "com_elbelix_rl_newslisttable");
			if(re!=-1) R.id.com_elbelix_rl_newslisttable=re;
			re = getResourceId(context, "id", "com_elbelix_rl_serverlisttable");
			if(re!=-1) R.id.com_elbelix_rl_serverlisttable=re;
			re = getResourceId(context, "id", "com_elbelix_serverlist_btn_close");
			if(re!=-1) R.id.com_elbelix_serverlist_btn_close=re;
			re = getResourceId(context, "id", "com_elbelix_serverlist_gridvew_serverlist_item_txt_iserverid");
			if(re!=-1) R.id.com_elbelix_serverlist_gridvew_serverlist_item_txt_iserverid=re;
			re = getResourceId(context, "id", "com_elbelix_serverlist_gridview_serverlist");
			if(re!=-1) R.id.com_elbelix_serverlist_gridview_serverlist=re;
			re = getResourceId(context, "id", "com_elbelix_serverlist_gridview_serverlist_item_btn_servername");
			if(re!=-1) R.id.com_elbelix_serverlist_gridview_serverlist_item_btn_servername=re;
			re = getResourceId(context, "id", "com_elbelix_spinner_item_textview_text");
			if(re!=-1) R.id.com_elbelix_spinner_item_textview_text=re;
			re = getResourceId(context, "id", "com_elbelix_spinner_item_textview_value");
			if(re!=-1) R.id.com_elbelix_spinner_item_textview_value=re;
			re = getResourceId(context, "id", "com_elbelix_spinner_options_listview_list");
			if(re!=-1) R.id.com_elbelix_spinner_options_listview_list=re;
			re = getResourceId(context, "id", "com_elbelix_topup_btn_close");
			if(re!=-1) R.id.com_elbelix_topup_btn_close=re;
			re = getResourceId(context, "id", "com_elbelix_topup_btn_news");
			if(re!=-1) R.id.com_elbelix_topup_btn_news=re;
			re = getResourceId(context, "id", "com_elbelix_topup_btn_topup");
			if(re!=-1) R.id.com_elbelix_topup_btn_topup=re;
			re = getResourceId(context, "id", "com_elbelix_topup_dropdown_table");
			if(re!=-1) R.id.com_elbelix_topup_dropdown_table=re;
			re = getResourceId(context, "id", "com_elbelix_topup_dropdown_tr");
			if(re!=-1) R.id.com_elbelix_topup_dropdown_tr=re;
			re = getResourceId(context, "id", "com_elbelix_topup_rl");
			if(re!=-1) R.id.com_elbelix_topup_rl=re;
			re = getResourceId(context, "id", "com_elbelix_topup_showusername_tr");
			if(re!=-1) R.id.com_elbelix_topup_showusername_tr=re;
			re = getResourceId(context, "id", "com_elbelix_topup_table_gamenav");
			if(re!=-1) R.id.com_elbelix_topup_table_gamenav=re;
			re = getResourceId(context, "id", "com_elbelix_topup_table_nav");
			if(re!=-1) R.id.com_elbelix_topup_table_nav=re;
			re = getResourceId(context, "id", "com_elbelix_topup_txt_gametotupup_title");
			if(re!=-1) R.id.com_elbelix_topup_txt_gametotupup_title=re;
			re = getResourceId(context, "id", "com_elbelix_topup_txt_servername");
			if(re!=-1) R.id.com_elbelix_topup_txt_servername=re;
			re = getResourceId(context, "id", "com_elbelix_topup_txt_username");
			if(re!=-1) R.id.com_elbelix_topup_txt_username=re;
			re = getResourceId(context, "id", "com_elbelix_toupu_btn_accountmanager");
			if(re!=-1) R.id.com_elbelix_toupu_btn_accountmanager=re;
			// The buysku ids differ only in their numeric suffix. The suffix is part of the
			// literal field name, so buysku60 and buysku600 are distinct lookups and never match
			// each other.
			re = getResourceId(context, "id", "com_elbelix_tupup_btn_buysku1200");
			if(re!=-1) R.id.com_elbelix_tupup_btn_buysku1200=re;
			re = getResourceId(context, "id", "com_elbelix_tupup_btn_buysku300");
			if(re!=-1) R.id.com_elbelix_tupup_btn_buysku300=re;
			re = getResourceId(context, "id", "com_elbelix_tupup_btn_buysku3000");
			if(re!=-1) R.id.com_elbelix_tupup_btn_buysku3000=re;
			re = getResourceId(context, "id", "com_elbelix_tupup_btn_buysku60");
			if(re!=-1) R.id.com_elbelix_tupup_btn_buysku60=re;
			re = getResourceId(context, "id", "com_elbelix_tupup_btn_buysku600");
			if(re!=-1) R.id.com_elbelix_tupup_btn_buysku600=re;
			re = getResourceId(context, "id", "com_elbelix_tupup_btn_buysku6000");
			if(re!=-1) R.id.com_elbelix_tupup_btn_buysku6000=re;
			// descriptionId is a camel-case field name. The lookup passes it through unchanged,
			// and getField matches it only with that exact case.
			re = getResourceId(context, "id", "descriptionId");
			if(re!=-1) R.id.descriptionId=re;
			re = getResourceId(context, "id", "folder");
			if(re!=-1) R.id.folder=re;
			re = getResourceId(context, "id", "folder_content");
			if(re!=-1) R.id.folder_content=re;
			re = getResourceId(context, "id", "folder_image");
			if(re!=-1) R.id.folder_image=re;
			re = getResourceId(context, "id", "inline");
			if(re!=-1) R.id.inline=re;
			re = getResourceId(context, "id", "isfolder");
			if(re!=-1) R.id.isfolder=re;
			// Short names such as large, left, normal and small are still ordinary field names of
			// the host R$id. A host that lacks one of them leaves that field unchanged, like any
			// other miss.
			re = getResourceId(context, "id", "large");
			if(re!=-1) R.id.large=re;
			re = getResourceId(context, "id", "left");
			if(re!=-1) R.id.left=re;
			re = getResourceId(context, "id", "login_info");
			if(re!=-1) R.id.login_info=re;
			re = getResourceId(context, "id", "mol_affirm");
			if(re!=-1) R.id.mol_affirm=re;
			re = getResourceId(context, "id", "mol_cancel");
			if(re!=-1) R.id.mol_cancel=re;
			re = getResourceId(context, "id", "mol_description");
			if(re!=-1) R.id.mol_description=re;
			re = getResourceId(context, "id", "mol_despair");
			if(re!=-1) R.id.mol_despair=re;
			re = getResourceId(context, "id", "mol_email");
			if(re!=-1) R.id.mol_email=re;
			re = getResourceId(context, "id", "mol_is_banlance");
			if(re!=-1) R.id.mol_is_banlance=re;
			re = getResourceId(context, "id", "mol_is_selected");
			if(re!=-1) R.id.mol_is_selected=re;
			// mol_login is also a string name further down. The R$id field read here and the
			// R$string field read there do not affect each other.
			re = getResourceId(context, "id", "mol_login");
			if(re!=-1) R.id.mol_login=re;
			re = getResourceId(context, "id", "mol_money_type");
			if(re!=-1) R.id.mol_money_type=re;
			re = getResourceId(context, "id", "mol_pay_points");
			if(re!=-1) R.id.mol_pay_points=re;
			re = getResourceId(context, "id", "mol_pin_input");
			if(re!=-1) R.id.mol_pin_input=re;
			re = getResourceId(context, "id", "mol_wallet_email");
			if(re!=-1) R.id.mol_wallet_email=re;
			re = getResourceId(context, "id", "mol_wallet_info");
			if(re!=-1) R.id.mol_wallet_info=re;
			re = getResourceId(context, "id", "mol_wallet_pay");
			if(re!=-1) R.id.mol_wallet_pay=re;
			re = getResourceId(context, "id", "mol_wallet_pays");
			if(re!=-1) R.id.mol_wallet_pays=re;
			re = getResourceId(context, "id", "mol_wallet_pwd");
			if(re!=-1) R.id.mol_wallet_pwd=re;
			re = getResourceId(context, "id", "mol_wallet_title_line");
			if(re!=-1) R.id.mol_wallet_title_line=re;
			re = getResourceId(context, "id", "mol_you_need_points");
			if(re!=-1) R.id.mol_you_need_points=re;
			re = getResourceId(context, "id", "mol_you_own_points");
			if(re!=-1) R.id.mol_you_own_points=re;
			re = getResourceId(context, "id", "money_type");
			if(re!=-1) R.id.money_type=re;
			re = getResourceId(context, "id", "normal");
			if(re!=-1) R.id.normal=re;
			re = getResourceId(context, "id", "other_wallets");
			if(re!=-1) R.id.other_wallets=re;
			re = getResourceId(context, "id", "other_wallets_btn");
			if(re!=-1) R.id.other_wallets_btn=re;
			re = getResourceId(context, "id", "pay_toall_money");
			if(re!=-1) R.id.pay_toall_money=re;
			re = getResourceId(context, "id", "picker_subtitle");
			if(re!=-1) R.id.picker_subtitle=re;
			re = getResourceId(context, "id", "pin_code");
			if(re!=-1) R.id.pin_code=re;
			re = getResourceId(context, "id", "point_opertor");
			if(re!=-1) R.id.point_opertor=re;
			re = getResourceId(context, "id", "progress");
			if(re!=-1) R.id.progress=re;
			re = getResourceId(context, "id", "right");
			if(re!=-1) R.id.right=re;
			re = getResourceId(context, "id", "selectorList");
			if(re!=-1) R.id.selectorList=re;
			re = getResourceId(context, "id", "serial_no");
			if(re!=-1) R.id.serial_no=re;
			re = getResourceId(context, "id", "small");
			if(re!=-1) R.id.small=re;
			re = getResourceId(context, "id", "standard");
			if(re!=-1) R.id.standard=re;
			re = getResourceId(context, "id", "top");
			if(re!=-1) R.id.top=re;
			re = getResourceId(context, "id", "total_money_points");
			if(re!=-1) R.id.total_money_points=re;
			re = getResourceId(context, "id", "wallet_select_list");
			if(re!=-1) R.id.wallet_select_list=re;
			// Names beginning with elbelix_ rather than com_elbelix_ are used as given. Nothing is
			// prefixed or altered before getField sees them.
			re = getResourceId(context, "id", "elbelix_first_default_but_facebook");
			if(re!=-1) R.id.elbelix_first_default_but_facebook=re;
			re = getResourceId(context, "id", "elbelix_first_default_but_fastregister");
			if(re!=-1) R.id.elbelix_first_default_but_fastregister=re;
			re = getResourceId(context, "id", "elbelix_first_default_but_login");
			if(re!=-1) R.id.elbelix_first_default_but_login=re;
			re = getResourceId(context, "id", "elbelix_first_default_but_register");
			if(re!=-1) R.id.elbelix_first_default_but_register=re;
			re = getResourceId(context, "id", "elbelix_first_default_imageView_logo");
			if(re!=-1) R.id.elbelix_first_default_imageView_logo=re;
			re = getResourceId(context, "id", "elbelix_gamelogin_select_btn_facebook");
			if(re!=-1) R.id.elbelix_gamelogin_select_btn_facebook=re;
			re = getResourceId(context, "id", "elbelix_gamelogin_select_btn_login");
			if(re!=-1) R.id.elbelix_gamelogin_select_btn_login=re;
			re = getResourceId(context, "id", "elbelix_gamelogin_select_btn_register");
			if(re!=-1) R.id.elbelix_gamelogin_select_btn_register=re;
			re = getResourceId(context, "id", "elbelix_gamelogin_select_imageView_logo");
			if(re!=-1) R.id.elbelix_gamelogin_select_imageView_logo=re;
			re = getResourceId(context, "id", "elbelix_txt");
			if(re!=-1) R.id.elbelix_txt=re;
			// Layout resource IDs. A layout ID left unreplaced is the number compiled into
			// com.elbelix.R, which the host table may map to another resource or to none.
			re = getResourceId(context, "layout", "com_facebook_friendpickerfragment");
			if(re!=-1) R.layout.com_facebook_friendpickerfragment=re;
			re = getResourceId(context, "layout", "com_facebook_login_activity_layout");
			if(re!=-1) R.layout.com_facebook_login_activity_layout=re;
			re = getResourceId(context, "layout", "com_facebook_picker_activity_circle_row");
			if(re!=-1) R.layout.com_facebook_picker_activity_circle_row=re;
			// com_facebook_picker_checkbox, com_facebook_picker_image and the picker title_bar
			// names exist both as view IDs above and as layouts here. These layout values come
			// from R$layout and do not depend on whether the id copies succeeded.
			re = getResourceId(context, "layout", "com_facebook_picker_checkbox");
			if(re!=-1) R.layout.com_facebook_picker_checkbox=re;
			re = getResourceId(context, "layout", "com_facebook_picker_image");
			if(re!=-1) R.layout.com_facebook_picker_image=re;
			re = getResourceId(context, "layout", "com_facebook_picker_list_row");
			if(re!=-1) R.layout.com_facebook_picker_list_row=re;
			re = getResourceId(context, "layout", "com_facebook_picker_list_section_header");
			if(re!=-1) R.layout.com_facebook_picker_list_section_header=re;
			re = getResourceId(context, "layout", "com_facebook_picker_search_box");
			if(re!=-1) R.layout.com_facebook_picker_search_box=re;
			re = getResourceId(context, "layout", "com_facebook_picker_title_bar");
			if(re!=-1) R.layout.com_facebook_picker_title_bar=re;
			re = getResourceId(context, "layout", "com_facebook_picker_title_bar_stub");
			if(re!=-1) R.layout.com_facebook_picker_title_bar_stub=re;
			re = getResourceId(context, "layout", "com_facebook_placepickerfragment");
			if(re!=-1) R.layout.com_facebook_placepickerfragment=re;
			re = getResourceId(context, "layout", "com_facebook_placepickerfragment_list_row");
			if(re!=-1) R.layout.com_facebook_placepickerfragment_list_row=re;
			re = getResourceId(context, "layout", "com_facebook_search_bar_layout");
			if(re!=-1) R.layout.com_facebook_search_bar_layout=re;
			re = getResourceId(context, "layout", "com_facebook_tooltip_bubble");
			if(re!=-1) R.layout.com_facebook_tooltip_bubble=re;
			re = getResourceId(context, "layout", "com_facebook_usersettingsfragment");
			if(re!=-1) R.layout.com_facebook_usersettingsfragment=re;
			re = getResourceId(context, "layout", "com_elbelix_activity_marquee");
			if(re!=-1) R.layout.com_elbelix_activity_marquee=re;
			re = getResourceId(context, "layout", "com_elbelix_ad_list");
			if(re!=-1) R.layout.com_elbelix_ad_list=re;
			re = getResourceId(context, "layout", "com_elbelix_ad_list_item");
			if(re!=-1) R.layout.com_elbelix_ad_list_item=re;
			re = getResourceId(context, "layout", "com_elbelix_channel");
			if(re!=-1) R.layout.com_elbelix_channel=re;
			// com_elbelix_default_enter was already copied as a drawable. This reads the layout of
			// the same name, a separate field in a separate host class.
			re = getResourceId(context, "layout", "com_elbelix_default_enter");
			if(re!=-1) R.layout.com_elbelix_default_enter=re;
			re = getResourceId(context, "layout", "com_elbelix_default_first");
			if(re!=-1) R.layout.com_elbelix_default_first=re;
			re = getResourceId(context, "layout", "com_elbelix_dialog");
			if(re!=-1) R.layout.com_elbelix_dialog=re;
			re = getResourceId(context, "layout", "com_elbelix_dropdown_footer");
			if(re!=-1) R.layout.com_elbelix_dropdown_footer=re;
			re = getResourceId(context, "layout", "com_elbelix_errormessage_dialog");
			if(re!=-1) R.layout.com_elbelix_errormessage_dialog=re;
			re = getResourceId(context, "layout", "com_elbelix_fastregister");
			if(re!=-1) R.layout.com_elbelix_fastregister=re;
			re = getResourceId(context, "layout", "com_elbelix_gamelogin");
			if(re!=-1) R.layout.com_elbelix_gamelogin=re;
			re = getResourceId(context, "layout", "com_elbelix_gamelogin_select");
			if(re!=-1) R.layout.com_elbelix_gamelogin_select=re;
			re = getResourceId(context, "layout", "com_elbelix_login_dropdown_items");
			if(re!=-1) R.layout.com_elbelix_login_dropdown_items=re;
			re = getResourceId(context, "layout", "com_elbelix_login_dropdown_options");
			if(re!=-1) R.layout.com_elbelix_login_dropdown_options=re;
			re = getResourceId(context, "layout", "com_elbelix_news_detail");
			if(re!=-1) R.layout.com_elbelix_news_detail=re;
			re = getResourceId(context, "layout", "com_elbelix_news_list");
			if(re!=-1) R.layout.com_elbelix_news_list=re;
			re = getResourceId(context, "layout", "com_elbelix_newslist_listview_newslist_item");
			if(re!=-1) R.layout.com_elbelix_newslist_listview_newslist_item=re;
			re = getResourceId(context, "layout", "com_elbelix_register");
			if(re!=-1) R.layout.com_elbelix_register=re;
			re = getResourceId(context, "layout", "com_elbelix_select_topup_channel");
			if(re!=-1) R.layout.com_elbelix_select_topup_channel=re;
			re = getResourceId(context, "layout", "com_elbelix_serverlist");
			if(re!=-1) R.layout.com_elbelix_serverlist=re;
			re = getResourceId(context, "layout", "com_elbelix_serverlist_gridview_serverlist_item");
			if(re!=-1) R.layout.com_elbelix_serverlist_gridview_serverlist_item=re;
			re = getResourceId(context, "layout", "com_elbelix_spinner_item");
			if(re!=-1) R.layout.com_elbelix_spinner_item=re;
			re = getResourceId(context, "layout", "com_elbelix_spinner_options");
			if(re!=-1) R.layout.com_elbelix_spinner_options=re;
			re = getResourceId(context, "layout", "com_elbelix_topup");
			if(re!=-1) R.layout.com_elbelix_topup=re;
			re = getResourceId(context, "layout", "com_elbelix_topup_paypal");
			if(re!=-1) R.layout.com_elbelix_topup_paypal=re;
			re = getResourceId(context, "layout", "com_elbelix_topupmol");
			if(re!=-1) R.layout.com_elbelix_topupmol=re;
			re = getResourceId(context, "layout", "mol_msg_dialog");
			if(re!=-1) R.layout.mol_msg_dialog=re;
			re = getResourceId(context, "layout", "mol_pin_input_dialog");
			if(re!=-1) R.layout.mol_pin_input_dialog=re;
			re = getResourceId(context, "layout", "mol_wait_dialog");
			if(re!=-1) R.layout.mol_wait_dialog=re;
			re = getResourceId(context, "layout", "mol_wall_login");
			if(re!=-1) R.layout.mol_wall_login=re;
			re = getResourceId(context, "layout", "mol_wall_pay");
			if(re!=-1) R.layout.mol_wall_pay=re;
			re = getResourceId(context, "layout", "mol_wall_select");
			if(re!=-1) R.layout.mol_wall_select=re;
			re = getResourceId(context, "layout", "mol_wallet_select_item");
			if(re!=-1) R.layout.mol_wallet_select_item=re;
			// Menu IDs come from R$menu; gmae_first and test are looked up exactly as written,
			// like every other name.
			re = getResourceId(context, "menu", "gmae_first");
			if(re!=-1) R.menu.gmae_first=re;
			re = getResourceId(context, "menu", "test");
			if(re!=-1) R.menu.test=re;
			// String resource IDs come from R$string. action_settings here is the second of the
			// two same-named lookups, and its result can differ from the one copied under id.
			re = getResourceId(context, "string", "action_settings");
			if(re!=-1) R.string.action_settings=re;
			re = getResourceId(context, "string", "app_id");
			if(re!=-1) R.string.app_id=re;
			re = getResourceId(context, "string", "com_facebook_choose_friends");
			if(re!=-1) R.string.com_facebook_choose_friends=re;
			re = getResourceId(context, "string", "com_facebook_dialogloginactivity_ok_button");
			if(re!=-1) R.string.com_facebook_dialogloginactivity_ok_button=re;
			re = getResourceId(context, "string", "com_facebook_image_download_unknown_error");
			if(re!=-1) R.string.com_facebook_image_download_unknown_error=re;
			re = getResourceId(context, "string", "com_facebook_internet_permission_error_message");
			if(re!=-1) R.string.com_facebook_internet_permission_error_message=re;
			re = getResourceId(context, "string", "com_facebook_internet_permission_error_title");
			if(re!=-1) R.string.com_facebook_internet_permission_error_title=re;
			re = getResourceId(context, "string", "com_facebook_like_button_liked");
			if(re!=-1) R.string.com_facebook_like_button_liked=re;
			re = getResourceId(context, "string", "com_facebook_like_button_not_liked");
			if(re!=-1) R.string.com_facebook_like_button_not_liked=re;
			re = getResourceId(context, "string", "com_facebook_loading");
			if(re!=-1) R.string.com_facebook_loading=re;
			re = getResourceId(context, "string", "com_facebook_loginview_cancel_action");
			if(re!=-1) R.string.com_facebook_loginview_cancel_action=re;
			re = getResourceId(context, "string", "com_facebook_loginview_log_in_button");
			if(re!=-1) R.string.com_facebook_loginview_log_in_button=re;
			re = getResourceId(context, "string", "com_facebook_loginview_log_out_action");
			if(re!=-1) R.string.com_facebook_loginview_log_out_action=re;
			re = getResourceId(context, "string", "com_facebook_loginview_log_out_button");
			if(re!=-1) R.string.com_facebook_loginview_log_out_button=re;
			re = getResourceId(context, "string", "com_facebook_loginview_logged_in_as");
			if(re!=-1) R.string.com_facebook_loginview_logged_in_as=re;
			re = getResourceId(context, "string", "com_facebook_loginview_logged_in_using_facebook");
			if(re!=-1) R.string.com_facebook_loginview_logged_in_using_facebook=re;
			re = getResourceId(context, "string", "com_facebook_logo_content_description");
			if(re!=-1) R.string.com_facebook_logo_content_description=re;
			re = getResourceId(context, "string", "com_facebook_nearby");
			if(re!=-1) R.string.com_facebook_nearby=re;
			re = getResourceId(context, "string", "com_facebook_picker_done_button_text");
			if(re!=-1) R.string.com_facebook_picker_done_button_text=re;
			re = getResourceId(context, "string", "com_facebook_placepicker_subtitle_catetory_only_format");
			if(re!=-1) R.string.com_facebook_placepicker_subtitle_catetory_only_format=re;
			re = getResourceId(context, "string", "com_facebook_placepicker_subtitle_format");
			if(re!=-1) R.string.com_facebook_placepicker_subtitle_format=re;
			re = getResourceId(context, "string", "com_facebook_placepicker_subtitle_were_here_only_format");
			if(re!=-1) R.string.com_facebook_placepicker_subtitle_were_here_only_format=re;
			re = getResourceId(context, "string", "com_facebook_requesterror_password_changed");
			if(re!=-1) R.string.com_facebook_requesterror_password_changed=re;
			re = getResourceId(context, "string", "com_facebook_requesterror_permissions");
			if(re!=-1) R.string.com_facebook_requesterror_permissions=re;
			re = getResourceId(context, "string", "com_facebook_requesterror_reconnect");
			if(re!=-1) R.string.com_facebook_requesterror_reconnect=re;
			re = getResourceId(context, "string", "com_facebook_requesterror_relogin");
			if(re!=-1) R.string.com_facebook_requesterror_relogin=re;
			re = getResourceId(context, "string", "com_facebook_requesterror_web_login");
			if(re!=-1) R.string.com_facebook_requesterror_web_login=re;
			re = getResourceId(context, "string", "com_facebook_tooltip_default");
			if(re!=-1) R.string.com_facebook_tooltip_default=re;
			re = getResourceId(context, "string", "com_facebook_usersettingsfragment_log_in_button");
			if(re!=-1) R.string.com_facebook_usersettingsfragment_log_in_button=re;
			re = getResourceId(context, "string", "com_facebook_usersettingsfragment_logged_in");
			if(re!=-1) R.string.com_facebook_usersettingsfragment_logged_in=re;
			re = getResourceId(context, "string", "com_facebook_usersettingsfragment_not_logged_in");
			if(re!=-1) R.string.com_facebook_usersettingsfragment_not_logged_in=re;
			re = getResourceId(context, "string", "com_elbelix_MissionKey");
			if(re!=-1) R.string.com_elbelix_MissionKey=re;
			re = getResourceId(context, "string", "com_elbelix_SecurityKey");
			if(re!=-1) R.string.com_elbelix_SecurityKey=re;
			re = getResourceId(context, "string", "com_elbelix_areaid");
			if(re!=-1) R.string.com_elbelix_areaid=re;
			re = getResourceId(context, "string", "com_elbelix_channel_radiobtn_googlebilling");
			if(re!=-1) R.string.com_elbelix_channel_radiobtn_googlebilling=re;
			re = getResourceId(context, "string", "com_elbelix_channel_radiobtn_mol_wallet");
			if(re!=-1) R.string.com_elbelix_channel_radiobtn_mol_wallet=re;
			re = getResourceId(context, "string", "com_elbelix_channel_radiobtn_paypal");
			if(re!=-1) R.string.com_elbelix_channel_radiobtn_paypal=re;
			re = getResourceId(context, "string", "com_elbelix_default_enter_txt_current");
			if(re!=-1) R.string.com_elbelix_default_enter_txt_current=re;
			re = getResourceId(context, "string", "com_elbelix_dialog_btn_cancel");
			if(re!=-1) R.string.com_elbelix_dialog_btn_cancel=re;
			re = getResourceId(context, "string", "com_elbelix_dialog_btn_ok");
			if(re!=-1) R.string.com_elbelix_dialog_btn_ok=re;
			re = getResourceId(context, "string", "com_elbelix_dropdown_footer_txt");
			if(re!=-1) R.string.com_elbelix_dropdown_footer_txt=re;
			re = getResourceId(context, "string", "com_elbelix_facebookappid_login");
			if(re!=-1) R.string.com_elbelix_facebookappid_login=re;
			re = getResourceId(context, "string", "com_elbelix_facebookappid_source");
			if(re!=-1) R.string.com_elbelix_facebookappid_source=re;
			re = getResourceId(context, "string", "com_elbelix_fastregister_txt_fastregmsg");
			if(re!=-1) R.string.com_elbelix_fastregister_txt_fastregmsg=re;
			re = getResourceId(context, "string", "com_elbelix_fastregister_txt_logtitle");
			if(re!=-1) R.string.com_elbelix_fastregister_txt_logtitle=re;
			re = getResourceId(context, "string", "com_elbelix_fastregister_txt_message");
			if(re!=-1) R.string.com_elbelix_fastregister_txt_message=re;
			re = getResourceId(context, "string", "com_elbelix_fastregisterprefix");
			if(re!=-1) R.string.com_elbelix_fastregisterprefix=re;
			re = getResourceId(context, "string", "com_elbelix_gameid");
			if(re!=-1) R.string.com_elbelix_gameid=re;
			re = getResourceId(context, "string", "com_elbelix_gamepackage");
			if(re!=-1) R.string.com_elbelix_gamepackage=re;
			re = getResourceId(context, "string", "com_elbelix_googlepublishkey");
			if(re!=-1) R.string.com_elbelix_googlepublishkey=re;
			re = getResourceId(context, "string", "com_elbelix_invalid_email");
			if(re!=-1) R.string.com_elbelix_invalid_email=re;
			re = getResourceId(context, "string", "com_elbelix_language");
			if(re!=-1) R.string.com_elbelix_language=re;
			re = getResourceId(context, "string", "com_elbelix_loading");
			if(re!=-1) R.string.com_elbelix_loading=re;
			re = getResourceId(context, "string", "com_elbelix_login_btn_submit");
			if(re!=-1) R.string.com_elbelix_login_btn_submit=re;
			re = getResourceId(context, "string", "com_elbelix_login_txt_facebooklogin");
			if(re!=-1) R.string.com_elbelix_login_txt_facebooklogin=re;
			re = getResourceId(context, "string", "com_elbelix_login_txt_logpassword");
			if(re!=-1) R.string.com_elbelix_login_txt_logpassword=re;
			re = getResourceId(context, "string", "com_elbelix_login_txt_logtitle");
			if(re!=-1) R.string.com_elbelix_login_txt_logtitle=re;
			re = getResourceId(context, "string", "com_elbelix_login_txt_logusername");
			if(re!=-1) R.string.com_elbelix_login_txt_logusername=re;
			re = getResourceId(context, "string", "com_elbelix_login_txt_reg");
			if(re!=-1) R.string.com_elbelix_login_txt_reg=re;
			re = getResourceId(context, "string", "com_elbelix_no_enter_email");
			if(re!=-1) R.string.com_elbelix_no_enter_email=re;
			re = getResourceId(context, "string", "com_elbelix_no_enter_password");
			if(re!=-1) R.string.com_elbelix_no_enter_password=re;
			re = getResourceId(context, "string", "com_elbelix_no_enter_retype_password");
			if(re!=-1) R.string.com_elbelix_no_enter_retype_password=re;
			re = getResourceId(context, "string", "com_elbelix_no_length_password");
			if(re!=-1) R.string.com_elbelix_no_length_password=re;
			re = getResourceId(context, "string", "com_elbelix_no_match_password");
			if(re!=-1) R.string.com_elbelix_no_match_password=re;
			re = getResourceId(context, "string", "com_elbelix_order_processing");
			if(re!=-1) R.string.com_elbelix_order_processing=re;
			re = getResourceId(context, "string", "com_elbelix_paypaldisplayname");
			if(re!=-1) R.string.com_elbelix_paypaldisplayname=re;
			re = getResourceId(context, "string", "com_elbelix_register_btn_accountmanager");
			if(re!=-1) R.string.com_elbelix_register_btn_accountmanager=re;
			re = getResourceId(context, "string", "com_elbelix_register_btn_news");
			if(re!=-1) R.string.com_elbelix_register_btn_news=re;
			re = getResourceId(context, "string", "com_elbelix_register_btn_submit");
			if(re!=-1) R.string.com_elbelix_register_btn_submit=re;
			re = getResourceId(context, "string", "com_elbelix_register_btn_topup");
			if(re!=-1) R.string.com_elbelix_register_btn_topup=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_changeaccount");
			if(re!=-1) R.string.com_elbelix_register_txt_changeaccount=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_facebook");
			if(re!=-1) R.string.com_elbelix_register_txt_facebook=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_fastreg");
			if(re!=-1) R.string.com_elbelix_register_txt_fastreg=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_login");
			if(re!=-1) R.string.com_elbelix_register_txt_login=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_register");
			if(re!=-1) R.string.com_elbelix_register_txt_register=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_regpassword");
			if(re!=-1) R.string.com_elbelix_register_txt_regpassword=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_regpasswordmsg");
			if(re!=-1) R.string.com_elbelix_register_txt_regpasswordmsg=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_regtitle");
			if(re!=-1) R.string.com_elbelix_register_txt_regtitle=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_regusername");
			if(re!=-1) R.string.com_elbelix_register_txt_regusername=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_regusernamemsg");
			if(re!=-1) R.string.com_elbelix_register_txt_regusernamemsg=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_reregpassword");
			if(re!=-1) R.string.com_elbelix_register_txt_reregpassword=re;
			re = getResourceId(context, "string", "com_elbelix_register_txt_reregpasswordmsg");
			if(re!=-1) R.string.com_elbelix_register_txt_reregpasswordmsg=re;
			re = getResourceId(context, "string", "com_elbelix_registersource");
			if(re!=-1) R.string.com_elbelix_registersource=re;
			re = getResourceId(context, "string", "com_elbelix_topup_txt_gametotupup_title");
			if(re!=-1) R.string.com_elbelix_topup_txt_gametotupup_title=re;
			re = getResourceId(context, "string", "hello_world");
			if(re!=-1) R.string.hello_world=re;
			re = getResourceId(context, "string", "mol_app_name");
			if(re!=-1) R.string.mol_app_name=re;
			re = getResourceId(context, "string", "mol_cancle");
			if(re!=-1) R.string.mol_cancle=re;
			re = getResourceId(context, "string", "mol_expense");
			if(re!=-1) R.string.mol_expense=re;
			re = getResourceId(context, "string", "mol_login");
			if(re!=-1) R.string.mol_login=re;
			re = getResourceId(context, "string", "mol_ok");
			if(re!=-1) R.string.mol_ok=re;
			re = getResourceId(context, "string", "mol_pay_no");
			if(re!=-1) R.string.mol_pay_no=re;
			re = getResourceId(context, "string", "mol_pay_text");
			if(re!=-1) R.string.mol_pay_text=re;
			re = getResourceId(context, "string", "mol_pay_yes");
			if(re!=-1) R.string.mol_pay_yes=re;
			re = getResourceId(context, "string", "mol_total_money");
			if(re!=-1) R.string.mol_total_money=re;
			re = getResourceId(context, "string", "title_activity_gmae_first");
			if(re!=-1) R.string.title_activity_gmae_first=re;
			re = getResourceId(context, "string", "title_activity_test");
			if(re!=-1) R.string.title_activity_test=re;
			// Style IDs come from R$style. AppBaseTheme and AppTheme are separate lookups, so one
			// can be copied while the other keeps its compiled value if the host lacks it.
			re = getResourceId(context, "style", "AppBaseTheme");
			if(re!=-1) R.style.AppBaseTheme=re;
			re = getResourceId(context, "style", "AppTheme");
			if(re!=-1) R.style.AppTheme=re;
			re = getResourceId(context, "style", "com_facebook_loginview_default_style");
			if(re!=-1) R.style.com_facebook_loginview_default_style=re;
			re = getResourceId(context, "style", "com_facebook_loginview_silver_style");
			if(re!=-1) R.style.com_facebook_loginview_silver_style=re;
			re = getResourceId(context, "style", "com_elbelix_TextView_style");
			if(re!=-1) R.style.com_elbelix_TextView_style=re;
			re = getResourceId(context, "style", "com_elbelix_Transparent");
			if(re!=-1) R.style.com_elbelix_Transparent=re;
			re = getResourceId(context, "style", "com_elbelix_dialog_style");
			if(re!=-1) R.style.com_elbelix_dialog_style=re;
			re = getResourceId(context, "style", "mol_myDialog");
			if(re!=-1) R.style.mol_myDialog=re;
			re = getResourceId(context, "style", "tooltip_bubble_text");
			if(re!=-1) R.style.tooltip_bubble_text=re;
			// A separate local holds the int[] results, because getResourceArray signals failure
			// with null rather than -1 and an array cannot be held in the int local re.
			int[] re_int=null;
			// The assignment replaces the array reference held by com.elbelix.R; it does not
			// change the elements of the previous array. Code that stored the earlier array in a
			// field of its own before this call keeps that earlier array. Each array is fetched
			// before the index fields that point into it.
			re_int = getResourceArray(context, "styleable", "com_facebook_friend_picker_fragment");
			// Worked case: if the host array has three elements and the index field below holds 0,
			// then code reading element 0 of this field after the pass gets the host array's first
			// entry.
			if(re_int!=null) R.styleable.com_facebook_friend_picker_fragment=re_int;
			// Index fields go through getResourceId because they are plain ints. An index of 0 is
			// a valid value and passes the -1 test, so it is copied like any other.
			re = getResourceId(context, "styleable", "com_facebook_friend_picker_fragment_multi_select");
			if(re!=-1) R.styleable.com_facebook_friend_picker_fragment_multi_select=re;
			// Each styleable group repeats the pattern: the array, then its indices. The index
			// lookups run whether or not the array lookup succeeded. So if the array is missing in
			// the host, the array field keeps its compiled contents while any index found in the
			// host is still copied.
			re_int = getResourceArray(context, "styleable", "com_facebook_like_view");
			if(re_int!=null) R.styleable.com_facebook_like_view=re_int;
			re = getResourceId(context, "styleable", "com_facebook_like_view_auxiliary_view_position");
			// Worked case: if the host's com_facebook_like_view_auxiliary_view_position holds 2,
			// this field becomes 2. Reading element 2 of the com_facebook_like_view array copied
			// just above then reads the host array's third entry.
			if(re!=-1) R.styleable.com_facebook_like_view_auxiliary_view_position=re;
			re = getResourceId(context, "styleable", "com_facebook_like_view_foreground_color");
			if(re!=-1) R.styleable.com_facebook_like_view_foreground_color=re;
			re = getResourceId(context, "styleable", "com_facebook_like_view_horizontal_alignment");
			if(re!=-1) R.styleable.com_facebook_like_view_horizontal_alignment=re;
			re = getResourceId(context, "styleable", "com_facebook_like_view_object_id");
			if(re!=-1) R.styleable.com_facebook_like_view_object_id=re;
			re = getResourceId(context, "styleable", "com_facebook_like_view_style");
			if(re!=-1) R.styleable.com_facebook_like_view_style=re;
			// The login_view group keeps the same order: the array first, then its four indices,
			// each copied only if found.
			re_int = getResourceArray(context, "styleable", "com_facebook_login_view");
			if(re_int!=null) R.styleable.com_facebook_login_view=re_int;
			re = getResourceId(context, "styleable", "com_facebook_login_view_confirm_logout");
			if(re!=-1) R.styleable.com_facebook_login_view_confirm_logout=re;
			re = getResourceId(context, "styleable", "com_facebook_login_view_fetch_user_info");
			if(re!=-1) R.styleable.com_facebook_login_view_fetch_user_info=re;
			re = getResourceId(context, "styleable", "com_facebook_login_view_login_text");
			if(re!=-1) R.styleable.com_facebook_login_view_login_text=re;
			re = getResourceId(context, "styleable", "com_facebook_login_view_logout_text");
			if(re!=-1) R.styleable.com_facebook_login_view_logout_text=re;
			// The picker_fragment array is fetched before its seven index fields. Each index is
			// checked against -1 on its own, so a partial result leaves only the missing indices
			// at their compiled values.
			re_int = getResourceArray(context, "styleable", "com_facebook_picker_fragment");
			if(re_int!=null) R.styleable.com_facebook_picker_fragment=re_int;
			re = getResourceId(context, "styleable", "com_facebook_picker_fragment_done_button_background");
			if(re!=-1) R.styleable.com_facebook_picker_fragment_done_button_background=re;
			re = getResourceId(context, "styleable", "com_facebook_picker_fragment_done_button_text");
			if(re!=-1) R.styleable.com_facebook_picker_fragment_done_button_text=re;
			re = getResourceId(context, "styleable", "com_facebook_picker_fragment_extra_fields");
			if(re!=-1) R.styleable.com_facebook_picker_fragment_extra_fields=re;
			re = getResourceId(context, "styleable", "com_facebook_picker_fragment_show_pictures");
			if(re!=-1) R.styleable.com_facebook_picker_fragment_show_pictures=re;
			re = getResourceId(context, "styleable", "com_facebook_picker_fragment_show_title_bar");
			if(re!=-1) R.styleable.com_facebook_picker_fragment_show_title_bar=re;
			re = getResourceId(context, "styleable", "com_facebook_picker_fragment_title_bar_background");
			if(re!=-1) R.styleable.com_facebook_picker_fragment_title_bar_background=re;
			re = getResourceId(context, "styleable", "com_facebook_picker_fragment_title_text");
			if(re!=-1) R.styleable.com_facebook_picker_fragment_title_text=re;
			// The place_picker array comes before its four indices. search_text here is an index
			// name in R$styleable and is unrelated to the attr search_text copied at the start.
			re_int = getResourceArray(context, "styleable", "com_facebook_place_picker_fragment");
			if(re_int!=null) R.styleable.com_facebook_place_picker_fragment=re_int;
			re = getResourceId(context, "styleable", "com_facebook_place_picker_fragment_radius_in_meters");
			if(re!=-1) R.styleable.com_facebook_place_picker_fragment_radius_in_meters=re;
			re = getResourceId(context, "styleable", "com_facebook_place_picker_fragment_results_limit");
			if(re!=-1) R.styleable.com_facebook_place_picker_fragment_results_limit=re;
			re = getResourceId(context, "styleable", "com_facebook_place_picker_fragment_search_text");
			if(re!=-1) R.styleable.com_facebook_place_picker_fragment_search_text=re;
			re = getResourceId(context, "styleable", "com_facebook_place_picker_fragment_show_search_box");
			if(re!=-1) R.styleable.com_facebook_place_picker_fragment_show_search_box=re;
			// Last styleable group: the profile_picture_view array and its two indices. is_cropped
			// and preset_size here are index names in R$styleable, separate from the attr fields
			// of the same base names copied at the start.
			re_int = getResourceArray(context, "styleable", "com_facebook_profile_picture_view");
			if(re_int!=null) R.styleable.com_facebook_profile_picture_view=re_int;
			re = getResourceId(context, "styleable", "com_facebook_profile_picture_view_is_cropped");
			if(re!=-1) R.styleable.com_facebook_profile_picture_view_is_cropped=re;
			re = getResourceId(context, "styleable", "com_facebook_profile_picture_view_preset_size");
			// Final pair of the pass. After it the try block completes and the method returns with
			// no summary log, so the noResourceId and noResourceArray lines are the only record of
			// what was skipped.
			if(re!=-1) R.styleable.com_facebook_profile_picture_view_preset_size=re;

		}
		catch(Throwable e)
		{
			// Catches any Throwable raised directly in the try block. That includes an Error
			// passed up from a helper, such as ExceptionInInitializerError or another LinkageError
			// from Class.forName. It also includes a linkage error raised when an assigned field
			// of com.elbelix.R cannot be resolved at run time. Only the message is logged, under
			// tag R, and the method returns normally, so the caller cannot tell a completed pass
			// from a stopped one.
			Log.e("R",e.getMessage());
		}
	}
}
