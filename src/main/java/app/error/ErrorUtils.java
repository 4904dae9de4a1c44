/*
 * Turns numeric error codes into user-facing text. getErrorMessage maps each known code to a
 * string resource and resolves it through AppContext, returning null for any code it does not
 * list. getBizCodeMessage builds on that lookup with a fallback chain: the local resource text
 * first, then the message carried in the BizCodeModel, then a generic unknown-error string. The
 * class has no fields and no shared state, so the two static methods can be called in any order.
 */
package app.error;

import android.text.TextUtils;

import app.AppContext;
import lib.common.base.log.Logger;
import com.lanvilio.module.common.R;
import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * Stateless holder for two static helpers; nothing here is cached, so every call repeats the
 * switch and the resource lookup.
 */
public class ErrorUtils {

	/**
	 * Looks up the localized message for one code by switching on its exact int value and passing
	 * the chosen resource id to AppContext.getString. It returns null instead of throwing when the
	 * code is not listed, and getBizCodeMessage relies on that null to fall back to the server
	 * text. Callers that use this method directly must handle null themselves.
	 */
	public static String getErrorMessage(int code) {
		// The zero start value is never passed to getString, because the default branch returns
		// before the final line and every listed case assigns a resource id first.
		int res = 0;
		// Because this is an int switch, the order of the case labels has no effect on which one
		// matches. Adding a code that already has a label fails to compile, since duplicate case
		// labels are rejected. Most labels map to a resource named err_ plus the same digits, so a
		// new code usually needs a matching string resource before it can be added here.
		switch (code) {
		// The 9004xx and 9005xx group lists only specific codes; for example 900402 has no label,
		// so it reaches the default branch and gets null.
		case 900400: {
			res = R.string.err_900400;
			break;
		}
		case 900401: {
			res = R.string.err_900401;
			break;
		}
		case 900403: {
			res = R.string.err_900403;
			break;
		}
		case 900404: {
			res = R.string.err_900404;
			break;
		}
		case 900406: {
			res = R.string.err_900406;
			break;
		}
		case 900408: {
			res = R.string.err_900408;
			break;
		}
		case 900409: {
			res = R.string.err_900409;
			break;
		}
		case 900412: {
			res = R.string.err_900412;
			break;
		}
		case 900429: {
			res = R.string.err_900429;
			break;
		}
		case 900500: {
			res = R.string.err_900500;
			break;
		}
		case 900501: {
			res = R.string.err_900501;
			break;
		}
		case 900503: {
			res = R.string.err_900503;
			break;
		}
		case 900599: {
			res = R.string.err_900599;
			break;
		}
		// Codes 901000 through 901025 form an unbroken run, and each maps to the resource with the
		// same number.
		case 901000: {
			res = R.string.err_901000;
			break;
		}
		case 901001: {
			res = R.string.err_901001;
			break;
		}
		case 901002: {
			res = R.string.err_901002;
			break;
		}
		case 901003: {
			res = R.string.err_901003;
			break;
		}
		case 901004: {
			res = R.string.err_901004;
			break;
		}
		case 901005: {
			res = R.string.err_901005;
			break;
		}
		case 901006: {
			res = R.string.err_901006;
			break;
		}
		case 901007: {
			res = R.string.err_901007;
			break;
		}
		case 901008: {
			res = R.string.err_901008;
			break;
		}
		case 901009: {
			res = R.string.err_901009;
			break;
		}
		case 901010: {
			res = R.string.err_901010;
			break;
		}
		case 901011: {
			res = R.string.err_901011;
			break;
		}
		case 901012: {
			res = R.string.err_901012;
			break;
		}
		case 901013: {
			res = R.string.err_901013;
			break;
		}
		case 901014: {
			res = R.string.err_901014;
			break;
		}
		case 901015: {
			res = R.string.err_901015;
			break;
		}
		case 901016: {
			res = R.string.err_901016;
			break;
		}
		case 901017: {
			res = R.string.err_901017;
			break;
		}
		case 901018: {
			res = R.string.err_901018;
			break;
		}
		case 901019: {
			res = R.string.err_901019;
			break;
		}
		case 901020: {
			res = R.string.err_901020;
			break;
		}
		case 901021: {
			res = R.string.err_901021;
			break;
		}
		case 901022: {
			res = R.string.err_901022;
			break;
		}
		case 901023: {
			res = R.string.err_901023;
			break;
		}
		case 901024: {
			res = R.string.err_901024;
			break;
		}
		case 901025: {
			res = R.string.err_901025;
			break;
		}
		// The 9011xx run has gaps: 901111, 901114, 901116 and 901117 are not listed and fall
		// through to null.
		case 901100: {
			res = R.string.err_901100;
			break;
		}
		case 901101: {
			res = R.string.err_901101;
			break;
		}
		case 901102: {
			res = R.string.err_901102;
			break;
		}
		case 901103: {
			res = R.string.err_901103;
			break;
		}
		case 901104: {
			res = R.string.err_901104;
			break;
		}
		case 901105: {
			res = R.string.err_901105;
			break;
		}
		case 901106: {
			res = R.string.err_901106;
			break;
		}
		case 901107: {
			res = R.string.err_901107;
			break;
		}
		case 901108: {
			res = R.string.err_901108;
			break;
		}
		case 901109: {
			res = R.string.err_901109;
			break;
		}
		case 901110: {
			res = R.string.err_901110;
			break;
		}
		case 901112: {
			res = R.string.err_901112;
			break;
		}
		case 901113: {
			res = R.string.err_901113;
			break;
		}
		case 901115: {
			res = R.string.err_901115;
			break;
		}
		case 901118: {
			res = R.string.err_901118;
			break;
		}
		case 901119: {
			res = R.string.err_901119;
			break;
		}
		case 901120: {
			res = R.string.err_901120;
			break;
		}
		// 901200 through 901210 are contiguous; any higher 9012xx code returns null.
		case 901200: {
			res = R.string.err_901200;
			break;
		}
		case 901201: {
			res = R.string.err_901201;
			break;
		}
		case 901202: {
			res = R.string.err_901202;
			break;
		}
		case 901203: {
			res = R.string.err_901203;
			break;
		}
		case 901204: {
			res = R.string.err_901204;
			break;
		}
		case 901205: {
			res = R.string.err_901205;
			break;
		}
		case 901206: {
			res = R.string.err_901206;
			break;
		}
		case 901207: {
			res = R.string.err_901207;
			break;
		}
		case 901208: {
			res = R.string.err_901208;
			break;
		}
		case 901209: {
			res = R.string.err_901209;
			break;
		}
		case 901210: {
			res = R.string.err_901210;
			break;
		}
		// The 9013xx run is contiguous from 901300 to 901370. After it, 901371 and 901374 to
		// 901377 are absent, while 901372, 901373 and 901378 are handled.
		case 901300: {
			res = R.string.err_901300;
			break;
		}
		case 901301: {
			res = R.string.err_901301;
			break;
		}
		case 901302: {
			res = R.string.err_901302;
			break;
		}
		case 901303: {
			res = R.string.err_901303;
			break;
		}
		case 901304: {
			res = R.string.err_901304;
			break;
		}
		case 901305: {
			res = R.string.err_901305;
			break;
		}
		case 901306: {
			res = R.string.err_901306;
			break;
		}
		case 901307: {
			res = R.string.err_901307;
			break;
		}
		case 901308: {
			res = R.string.err_901308;
			break;
		}
		case 901309: {
			res = R.string.err_901309;
			break;
		}
		case 901310: {
			res = R.string.err_901310;
			break;
		}
		case 901311: {
			res = R.string.err_901311;
			break;
		}
		case 901312: {
			res = R.string.err_901312;
			break;
		}
		case 901313: {
			res = R.string.err_901313;
			break;
		}
		case 901314: {
			res = R.string.err_901314;
			break;
		}
		case 901315: {
			res = R.string.err_901315;
			break;
		}
		case 901316: {
			res = R.string.err_901316;
			break;
		}
		case 901317: {
			res = R.string.err_901317;
			break;
		}
		case 901318: {
			res = R.string.err_901318;
			break;
		}
		case 901319: {
			res = R.string.err_901319;
			break;
		}
		case 901320: {
			res = R.string.err_901320;
			break;
		}
		case 901321: {
			res = R.string.err_901321;
			break;
		}
		case 901322: {
			res = R.string.err_901322;
			break;
		}
		case 901323: {
			res = R.string.err_901323;
			break;
		}
		case 901324: {
			res = R.string.err_901324;
			break;
		}
		case 901325: {
			res = R.string.err_901325;
			break;
		}
		case 901326: {
			res = R.string.err_901326;
			break;
		}
		case 901327: {
			res = R.string.err_901327;
			break;
		}
		case 901328: {
			res = R.string.err_901328;
			break;
		}
		case 901329: {
			res = R.string.err_901329;
			break;
		}
		case 901330: {
			res = R.string.err_901330;
			break;
		}
		case 901331: {
			res = R.string.err_901331;
			break;
		}
		case 901332: {
			res = R.string.err_901332;
			break;
		}
		case 901333: {
			res = R.string.err_901333;
			break;
		}
		case 901334: {
			res = R.string.err_901334;
			break;
		}
		case 901335: {
			res = R.string.err_901335;
			break;
		}
		case 901336: {
			res = R.string.err_901336;
			break;
		}
		case 901337: {
			res = R.string.err_901337;
			break;
		}
		case 901338: {
			res = R.string.err_901338;
			break;
		}
		case 901339: {
			res = R.string.err_901339;
			break;
		}
		case 901340: {
			res = R.string.err_901340;
			break;
		}
		case 901341: {
			res = R.string.err_901341;
			break;
		}
		case 901342: {
			res = R.string.err_901342;
			break;
		}
		case 901343: {
			res = R.string.err_901343;
			break;
		}
		case 901344: {
			res = R.string.err_901344;
			break;
		}
		case 901345: {
			res = R.string.err_901345;
			break;
		}
		case 901346: {
			res = R.string.err_901346;
			break;
		}
		case 901347: {
			res = R.string.err_901347;
			break;
		}
		case 901348: {
			res = R.string.err_901348;
			break;
		}
		case 901349: {
			res = R.string.err_901349;
			break;
		}
		case 901350: {
			res = R.string.err_901350;
			break;
		}
		case 901351: {
			res = R.string.err_901351;
			break;
		}
		case 901352: {
			res = R.string.err_901352;
			break;
		}
		case 901353: {
			res = R.string.err_901353;
			break;
		}
		case 901354: {
			res = R.string.err_901354;
			break;
		}
		case 901355: {
			res = R.string.err_901355;
			break;
		}
		case 901356: {
			res = R.string.err_901356;
			break;
		}
		case 901357: {
			res = R.string.err_901357;
			break;
		}
		case 901358: {
			res = R.string.err_901358;
			break;
		}
		case 901359: {
			res = R.string.err_901359;
			break;
		}
		case 901360: {
			res = R.string.err_901360;
			break;
		}
		case 901361: {
			res = R.string.err_901361;
			break;
		}
		case 901362: {
			res = R.string.err_901362;
			break;
		}
		case 901363: {
			res = R.string.err_901363;
			break;
		}
		case 901364: {
			res = R.string.err_901364;
			break;
		}
		case 901365: {
			res = R.string.err_901365;
			break;
		}
		case 901366: {
			res = R.string.err_901366;
			break;
		}
		case 901367: {
			res = R.string.err_901367;
			break;
		}
		case 901368: {
			res = R.string.err_901368;
			break;
		}
		case 901369: {
			res = R.string.err_901369;
			break;
		}
		case 901370: {
			res = R.string.err_901370;
			break;
		}
		case 901372: {
			res = R.string.err_901372;
			break;
		}
		case 901373: {
			res = R.string.err_901373;
			break;
		}
		case 901378: {
			res = R.string.err_901378;
			break;
		}
		// The 9014xx run skips 901465 and 901485 to 901494. 901473 is skipped here but handled
		// near the end of the switch.
		case 901400: {
			res = R.string.err_901400;
			break;
		}
		case 901401: {
			res = R.string.err_901401;
			break;
		}
		case 901402: {
			res = R.string.err_901402;
			break;
		}
		case 901403: {
			res = R.string.err_901403;
			break;
		}
		case 901404: {
			res = R.string.err_901404;
			break;
		}
		case 901405: {
			res = R.string.err_901405;
			break;
		}
		case 901406: {
			res = R.string.err_901406;
			break;
		}
		case 901407: {
			res = R.string.err_901407;
			break;
		}
		case 901408: {
			res = R.string.err_901408;
			break;
		}
		case 901409: {
			res = R.string.err_901409;
			break;
		}
		case 901410: {
			res = R.string.err_901410;
			break;
		}
		case 901411: {
			res = R.string.err_901411;
			break;
		}
		case 901412: {
			res = R.string.err_901412;
			break;
		}
		case 901413: {
			res = R.string.err_901413;
			break;
		}
		case 901414: {
			res = R.string.err_901414;
			break;
		}
		case 901415: {
			res = R.string.err_901415;
			break;
		}
		case 901416: {
			res = R.string.err_901416;
			break;
		}
		case 901417: {
			res = R.string.err_901417;
			break;
		}
		case 901418: {
			res = R.string.err_901418;
			break;
		}
		case 901419: {
			res = R.string.err_901419;
			break;
		}
		case 901420: {
			res = R.string.err_901420;
			break;
		}
		case 901421: {
			res = R.string.err_901421;
			break;
		}
		case 901422: {
			res = R.string.err_901422;
			break;
		}
		case 901423: {
			res = R.string.err_901423;
			break;
		}
		case 901424: {
			res = R.string.err_901424;
			break;
		}
		case 901425: {
			res = R.string.err_901425;
			break;
		}
		case 901426: {
			res = R.string.err_901426;
			break;
		}
		case 901427: {
			res = R.string.err_901427;
			break;
		}
		case 901428: {
			res = R.string.err_901428;
			break;
		}
		case 901429: {
			res = R.string.err_901429;
			break;
		}
		case 901430: {
			res = R.string.err_901430;
			break;
		}
		case 901431: {
			res = R.string.err_901431;
			break;
		}
		case 901432: {
			res = R.string.err_901432;
			break;
		}
		case 901433: {
			res = R.string.err_901433;
			break;
		}
		case 901434: {
			res = R.string.err_901434;
			break;
		}
		case 901435: {
			res = R.string.err_901435;
			break;
		}
		case 901436: {
			res = R.string.err_901436;
			break;
		}
		case 901437: {
			res = R.string.err_901437;
			break;
		}
		case 901438: {
			res = R.string.err_901438;
			break;
		}
		case 901439: {
			res = R.string.err_901439;
			break;
		}
		case 901440: {
			res = R.string.err_901440;
			break;
		}
		case 901441: {
			res = R.string.err_901441;
			break;
		}
		case 901442: {
			res = R.string.err_901442;
			break;
		}
		case 901443: {
			res = R.string.err_901443;
			break;
		}
		case 901444: {
			res = R.string.err_901444;
			break;
		}
		case 901445: {
			res = R.string.err_901445;
			break;
		}
		case 901446: {
			res = R.string.err_901446;
			break;
		}
		case 901447: {
			res = R.string.err_901447;
			break;
		}
		case 901448: {
			res = R.string.err_901448;
			break;
		}
		case 901449: {
			res = R.string.err_901449;
			break;
		}
		case 901450: {
			res = R.string.err_901450;
			break;
		}
		case 901451: {
			res = R.string.err_901451;
			break;
		}
		case 901452: {
			res = R.string.err_901452;
			break;
		}
		case 901453: {
			res = R.string.err_901453;
			break;
		}
		case 901454: {
			res = R.string.err_901454;
			break;
		}
		case 901455: {
			res = R.string.err_901455;
			break;
		}
		case 901456: {
			res = R.string.err_901456;
			break;
		}
		case 901457: {
			res = R.string.err_901457;
			break;
		}
		case 901458: {
			res = R.string.err_901458;
			break;
		}
		case 901459: {
			res = R.string.err_901459;
			break;
		}
		case 901460: {
			res = R.string.err_901460;
			break;
		}
		case 901461: {
			res = R.string.err_901461;
			break;
		}
		case 901462: {
			res = R.string.err_901462;
			break;
		}
		case 901463: {
			res = R.string.err_901463;
			break;
		}
		case 901464: {
			res = R.string.err_901464;
			break;
		}
		case 901466: {
			res = R.string.err_901466;
			break;
		}
		case 901467: {
			res = R.string.err_901467;
			break;
		}
		case 901468: {
			res = R.string.err_901468;
			break;
		}
		case 901469: {
			res = R.string.err_901469;
			break;
		}
		case 901470: {
			res = R.string.err_901470;
			break;
		}
		case 901471: {
			res = R.string.err_901471;
			break;
		}
		case 901472: {
			res = R.string.err_901472;
			break;
		}
		case 901474: {
			res = R.string.err_901474;
			break;
		}
		case 901475: {
			res = R.string.err_901475;
			break;
		}
		case 901476: {
			res = R.string.err_901476;
			break;
		}
		case 901477: {
			res = R.string.err_901477;
			break;
		}
		case 901478: {
			res = R.string.err_901478;
			break;
		}
		case 901479: {
			res = R.string.err_901479;
			break;
		}
		case 901480: {
			res = R.string.err_901480;
			break;
		}
		case 901481: {
			res = R.string.err_901481;
			break;
		}
		case 901482: {
			res = R.string.err_901482;
			break;
		}
		case 901483: {
			res = R.string.err_901483;
			break;
		}
		case 901484: {
			res = R.string.err_901484;
			break;
		}
		case 901495: {
			res = R.string.err_901495;
			break;
		}
		case 901496: {
			res = R.string.err_901496;
			break;
		}
		case 901497: {
			res = R.string.err_901497;
			break;
		}
		case 901498: {
			res = R.string.err_901498;
			break;
		}
		case 901499: {
			res = R.string.err_901499;
			break;
		}
		// Only 901500 through 901506 are handled in the 9015xx range.
		case 901500: {
			res = R.string.err_901500;
			break;
		}
		case 901501: {
			res = R.string.err_901501;
			break;
		}
		case 901502: {
			res = R.string.err_901502;
			break;
		}
		case 901503: {
			res = R.string.err_901503;
			break;
		}
		case 901504: {
			res = R.string.err_901504;
			break;
		}
		case 901505: {
			res = R.string.err_901505;
			break;
		}
		case 901506: {
			res = R.string.err_901506;
			break;
		}
		// The 9017xx run stops at 901713; 901714 and above return null.
		case 901700: {
			res = R.string.err_901700;
			break;
		}
		case 901701: {
			res = R.string.err_901701;
			break;
		}
		case 901702: {
			res = R.string.err_901702;
			break;
		}
		case 901703: {
			res = R.string.err_901703;
			break;
		}
		case 901704: {
			res = R.string.err_901704;
			break;
		}
		case 901705: {
			res = R.string.err_901705;
			break;
		}
		case 901706: {
			res = R.string.err_901706;
			break;
		}
		case 901707: {
			res = R.string.err_901707;
			break;
		}
		case 901708: {
			res = R.string.err_901708;
			break;
		}
		case 901709: {
			res = R.string.err_901709;
			break;
		}
		case 901710: {
			res = R.string.err_901710;
			break;
		}
		case 901711: {
			res = R.string.err_901711;
			break;
		}
		case 901712: {
			res = R.string.err_901712;
			break;
		}
		case 901713: {
			res = R.string.err_901713;
			break;
		}
		// The 9018xx codes are sparse: only 901809, 901815, 901823 and 901825 have messages.
		case 901809: {
			res = R.string.err_901809;
			break;
		}
		case 901815: {
			res = R.string.err_901815;
			break;
		}
		case 901823: {
			res = R.string.err_901823;
			break;
		}
		case 901825: {
			res = R.string.err_901825;
			break;
		}
		// 902005 is absent from the 9020xx run, so that single code falls through to null while
		// its neighbours resolve.
		case 902000: {
			res = R.string.err_902000;
			break;
		}
		case 902001: {
			res = R.string.err_902001;
			break;
		}
		case 902002: {
			res = R.string.err_902002;
			break;
		}
		case 902003: {
			res = R.string.err_902003;
			break;
		}
		case 902004: {
			res = R.string.err_902004;
			break;
		}
		case 902006: {
			res = R.string.err_902006;
			break;
		}
		case 902007: {
			res = R.string.err_902007;
			break;
		}
		case 902008: {
			res = R.string.err_902008;
			break;
		}
		case 902009: {
			res = R.string.err_902009;
			break;
		}
		// 902050 through 902055 are a separate small run from the 90200x codes above.
		case 902050: {
			res = R.string.err_902050;
			break;
		}
		case 902051: {
			res = R.string.err_902051;
			break;
		}
		case 902052: {
			res = R.string.err_902052;
			break;
		}
		case 902053: {
			res = R.string.err_902053;
			break;
		}
		case 902054: {
			res = R.string.err_902054;
			break;
		}
		case 902055: {
			res = R.string.err_902055;
			break;
		}
		case 902100: {
			res = R.string.err_902100;
			break;
		}
		case 902101: {
			res = R.string.err_902101;
			break;
		}
		case 902102: {
			res = R.string.err_902102;
			break;
		}
		case 902103: {
			res = R.string.err_902103;
			break;
		}
		case 902104: {
			res = R.string.err_902104;
			break;
		}
		case 902105: {
			res = R.string.err_902105;
			break;
		}
		case 902106: {
			res = R.string.err_902106;
			break;
		}
		case 902107: {
			res = R.string.err_902107;
			break;
		}
		case 902108: {
			res = R.string.err_902108;
			break;
		}
		case 902109: {
			res = R.string.err_902109;
			break;
		}
		case 902200: {
			res = R.string.err_902200;
			break;
		}
		// The 9024xx run ends at 902420, with 902426, 902428 and 902429 handled separately below.
		case 902400: {
			res = R.string.err_902400;
			break;
		}
		case 902401: {
			res = R.string.err_902401;
			break;
		}
		case 902402: {
			res = R.string.err_902402;
			break;
		}
		case 902403: {
			res = R.string.err_902403;
			break;
		}
		case 902404: {
			res = R.string.err_902404;
			break;
		}
		case 902405: {
			res = R.string.err_902405;
			break;
		}
		case 902406: {
			res = R.string.err_902406;
			break;
		}
		case 902407: {
			res = R.string.err_902407;
			break;
		}
		case 902408: {
			res = R.string.err_902408;
			break;
		}
		case 902409: {
			res = R.string.err_902409;
			break;
		}
		case 902410: {
			res = R.string.err_902410;
			break;
		}
		case 902411: {
			res = R.string.err_902411;
			break;
		}
		case 902412: {
			res = R.string.err_902412;
			break;
		}
		case 902413: {
			res = R.string.err_902413;
			break;
		}
		case 902414: {
			res = R.string.err_902414;
			break;
		}
		case 902415: {
			res = R.string.err_902415;
			break;
		}
		case 902416: {
			res = R.string.err_902416;
			break;
		}
		case 902417: {
			res = R.string.err_902417;
			break;
		}
		// Two codes share one message here: 902418 and 902429 both resolve to err_902418. For
		// example, getErrorMessage(902429) falls into this block and returns the same text as
		// 902418. There is no err_902429 lookup, so changing this text changes it for both codes.
		case 902418:
		case 902429: {
			res = R.string.err_902418;
			break;
		}
		case 902419: {
			res = R.string.err_902419;
			break;
		}
		case 902420: {
			res = R.string.err_902420;
			break;
		}
		case 902426: {
			res = R.string.err_902426;
			break;
		}
		// This is the only case whose resource does not follow the err_ plus code naming. Code
		// 902428 shows the shared network-disconnect text, so editing that string also changes
		// what this code displays.
		case 902428: {
			res = R.string.tk_network_disconnect;
			break;
		}
		// The 9025xx run is contiguous from 902500 to 902514.
		case 902500: {
			res = R.string.err_902500;
			break;
		}
		case 902501: {
			res = R.string.err_902501;
			break;
		}
		case 902502: {
			res = R.string.err_902502;
			break;
		}
		case 902503: {
			res = R.string.err_902503;
			break;
		}
		case 902504: {
			res = R.string.err_902504;
			break;
		}
		case 902505: {
			res = R.string.err_902505;
			break;
		}
		case 902506: {
			res = R.string.err_902506;
			break;
		}
		case 902507: {
			res = R.string.err_902507;
			break;
		}
		case 902508: {
			res = R.string.err_902508;
			break;
		}
		case 902509: {
			res = R.string.err_902509;
			break;
		}
		case 902510: {
			res = R.string.err_902510;
			break;
		}
		case 902511: {
			res = R.string.err_902511;
			break;
		}
		case 902512: {
			res = R.string.err_902512;
			break;
		}
		case 902513: {
			res = R.string.err_902513;
			break;
		}
		case 902514: {
			res = R.string.err_902514;
			break;
		}
		// The 9026xx, 9027xx and 9028xx groups each start at their hundred and run upward. 902819
		// and 902820 are not listed.
		case 902600: {
			res = R.string.err_902600;
			break;
		}
		case 902601: {
			res = R.string.err_902601;
			break;
		}
		case 902700: {
			res = R.string.err_902700;
			break;
		}
		case 902701: {
			res = R.string.err_902701;
			break;
		}
		case 902702: {
			res = R.string.err_902702;
			break;
		}
		case 902800: {
			res = R.string.err_902800;
			break;
		}
		case 902801: {
			res = R.string.err_902801;
			break;
		}
		case 902802: {
			res = R.string.err_902802;
			break;
		}
		case 902803: {
			res = R.string.err_902803;
			break;
		}
		case 902804: {
			res = R.string.err_902804;
			break;
		}
		case 902805: {
			res = R.string.err_902805;
			break;
		}
		case 902806: {
			res = R.string.err_902806;
			break;
		}
		case 902807: {
			res = R.string.err_902807;
			break;
		}
		case 902808: {
			res = R.string.err_902808;
			break;
		}
		case 902809: {
			res = R.string.err_902809;
			break;
		}
		case 902810: {
			res = R.string.err_902810;
			break;
		}
		case 902811: {
			res = R.string.err_902811;
			break;
		}
		case 902812: {
			res = R.string.err_902812;
			break;
		}
		case 902813: {
			res = R.string.err_902813;
			break;
		}
		case 902814: {
			res = R.string.err_902814;
			break;
		}
		case 902815: {
			res = R.string.err_902815;
			break;
		}
		case 902816: {
			res = R.string.err_902816;
			break;
		}
		case 902817: {
			res = R.string.err_902817;
			break;
		}
		case 902818: {
			res = R.string.err_902818;
			break;
		}
		case 902821: {
			res = R.string.err_902821;
			break;
		}
		case 902822: {
			res = R.string.err_902822;
			break;
		}
		case 902823: {
			res = R.string.err_902823;
			break;
		}
		case 902824: {
			res = R.string.err_902824;
			break;
		}
		case 902825: {
			res = R.string.err_902825;
			break;
		}
		// 902900 and 903200 are single codes with no neighbours handled in their hundreds.
		case 902900: {
			res = R.string.err_902900;
			break;
		}
		case 903200: {
			res = R.string.err_903200;
			break;
		}

		// From here on, the labels fall outside the 900xxx to 903xxx blocks. They still map to
		// resources named after the code, and their position in the switch does not affect
		// matching.
		case 220033: {
			res = R.string.err_220033;
			break;
		}

		case 420001: {
			res = R.string.err_420001;
			break;
		}

		case 820008: {
			res = R.string.err_820008;
			break;
		}

		case 820012: {
			res = R.string.err_820012;
			break;
		}

		case 900200: {
			res = R.string.err_900200;
			break;
		}

		// This label has seven digits, unlike the six-digit codes elsewhere, and it still fits in
		// an int. The case has no braces, which behaves the same as the braced blocks because it
		// declares no local variables.
		case 8200259:
			res = R.string.err_8200259;
			break;
		case 220071:
			res = R.string.err_220071;
			break;
		// 901473 sits out of numeric order, but it still matches, because the switch compares
		// values and not positions.
		case 901473:
			res = R.string.err_901473;
			break;
		// An unlisted code, including zero or a negative value, returns null here without touching
		// resources. That makes null the signal for "no local message".
		default:
			return null;
		}
		// This line is reached only after a case has set res, so the lookup always receives a
		// resource id chosen above.
		return AppContext.getString(res);
	}

	/**
	 * 根据BizCode，获取对应的错误字符串。 如果总没有找到BizCode对应的错误字符串，则尝试直接返回服务端返回的字符串。
	 *
	 * @param model 错误码相关信息
	 * @return 错误字符串
	 */
	public static String getBizCodeMessage(BizCodeModel model) {
		// The model must be non-null; a null argument throws NullPointerException on this first
		// call.
		int bizCode = model.getBizCode();
		// The local resource takes priority. When a code has a mapping, the server's own text in
		// the model is ignored.
		String msg = ErrorUtils.getErrorMessage(bizCode);
		// TextUtils.isEmpty is true for both null and a zero-length string, so a missing mapping
		// and an empty resource both fall through to the server message.
		if (TextUtils.isEmpty(msg)) {
			// The second source is the text the model carries. For example, bizCode 900402 has no
			// label, so getErrorMessage returns null and this line uses model.getMsg().
			msg = model.getMsg();
			if (TextUtils.isEmpty(msg)) {
				// This is the last resort when neither the local table nor the model supplied
				// text. For example, 900402 together with a null or empty getMsg() ends here with
				// the err_unknow resource.
				msg = AppContext.getString(R.string.err_unknow);
			}
		}
		// Every call is logged at error level with the code and the final text, including calls
		// where a local mapping was found.
		Logger.e("ErrorUtils", "getBizCodeMessage: bizCode=" + bizCode + " msg=" + msg);
		// The result comes from whichever source first gave a non-empty string, checked in this
		// order: the local mapping, then the model message, then err_unknow.
		return msg;
	}
}
