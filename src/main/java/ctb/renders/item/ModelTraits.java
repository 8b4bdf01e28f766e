/*
 * Fills in a CustomObjModel's placement values for one ItemGun by matching the gun's lowercased
 * resourceName against string case labels. The single static method writes directly into the model
 * it is given, through setters and through the fields scale, beltOffScaleX, beltOffY, whOffX and
 * whOffY. It returns nothing, so the caller sees the result only as changed state on that model.
 * Several names share one case body through stacked labels, and a few bodies branch again on the
 * exact name. Each body writes only the values it lists, so anything a body leaves out keeps
 * whatever the model already held.
 */
package ctb.renders.item;

import ctb.items.ItemGun;
import ctb.renders.CustomObjModel;

/**
 * Has no fields and no instance methods, so there is nothing to construct. All behaviour sits in
 * the static method, which keeps nothing between calls.
 */
public class ModelTraits
{
	/*
	 * Applies the per-gun render values (scale, sight, muzzle flash, ejection, hand and MG offsets,
	 * ammo model indices and part offsets) selected by the gun's resource name.
	 * Unknown resource names leave the model unchanged.
	 */
	public static void SetModelTraitsFor(CustomObjModel GunModel, ItemGun gun)
	{
		// Lowercasing first lets a name such as "MP40" or "Mg42_Folded" reach the all-lowercase
		// labels below. A null resourceName throws NullPointerException here, before any model
		// field is written. A string switch matches exactly apart from case, so "mp40 " with a
		// trailing space reaches no label.
		switch (gun.resourceName.toLowerCase())
		{
		// Integer literals such as 0 or -35 are widened to the setters' parameter types. So
		// setMOff(0, 0, 0) passes the same values as setMOff(0f, 0f, 0f).
		case "p38":
			GunModel.scale = 1.0f;
			GunModel.setSPos(8.8f, -3.45f, -0.15f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(1.0f, -2.0f, 0.0f);
			GunModel.setFlamePos(0, -13.74323f, 4.35f);
			GunModel.setEjectPos(0, 0, 0);
			GunModel.setLeftHandPos(0, 4.5f, 8.52f);
			GunModel.setLeftHandRot(-35, 0, 0);
			GunModel.setRightHandPos(-7, 0.72f, -2.9f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// This body never calls setMGOff, so the model keeps whatever value that setter last
		// received, or its initial value. The farquhar body below behaves the same way.
		case "hamada":
			GunModel.scale = 2.25f;
			GunModel.setSPos(10.0f, -3.2f, -0.19f);
			GunModel.setMOff(-3, 6.8f, 0);
			GunModel.setTPOff(0, 0.5f, 0f);
			GunModel.setFlamePos(7.0f, -4.0f, 0.0f);
			GunModel.setEjectPos(3.0f, -5.0f, -0.5f);
			GunModel.setRightHandPos(-6.0f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			// The same left-hand position (0, 6.5, 8.52) with rotation -35 appears again in union,
			// frommer and the plain colt branch.
			GunModel.setLeftHandPos(0, 6.5f, 8.52f);
			GunModel.setLeftHandRot(-35, 0, 0);
			break;
		// Except for setSPos, the hand values and the missing bolt1 offset, these numbers match
		// the springfield body exactly. That holds for scale 1.8, setMOff (0, 4.5, -1.2), setTPOff
		// (2, 0, 0), setFlamePos (23.6, -5.3, 0.3) and setEjectPos (2.4, -5.1, -0.5).
		case "farquhar":
			GunModel.scale = 1.8f;
			GunModel.setSPos(8.0f, -2.9f, 1.0f);
			GunModel.setMOff(0, 4.5f, -1.2f);
			GunModel.setTPOff(2, 0.0f, 0.0f);
			GunModel.setFlamePos(23.6f, -5.3f, 0.3f);
			GunModel.setEjectPos(2.4f, -5.1f, -0.5f);
			GunModel.setRightHandPos(-10.0f, 2.0f, -3.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setLeftHandPos(6, 9, 2);
			GunModel.setLeftHandRot(0, 0, 0);
			break;
		case "flammenwerfer":
			// 0.6 is the smallest scale in the table. The largest is 3.0, used by baraa and the
			// garand group.
			GunModel.scale = 0.6f;
			GunModel.setSPos(0.0f, -1, -5.0f);
			GunModel.setMOff(-5, -1, 0);
			GunModel.setTPOff(0, 3.5f, -1.0f);
			GunModel.setFlamePos(42.09997f, -5.2f, -0.1f);
			GunModel.setEjectPos(0, -24.2f, 16.2f);
			GunModel.setLeftHandPos(3, 9, 4);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-11, -0.6f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "m2flame":
			GunModel.scale = 1.2f;
			GunModel.setSPos(6.0f, -1.5f, -7.0f);
			GunModel.setMOff(0, 2, 0);
			GunModel.setTPOff(5.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(16.79999f, -6.399999f, 0.3f);
			GunModel.setEjectPos(0, 0, 0);
			GunModel.setLeftHandPos(5, 8, 4);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-10, 1.0f, -2.5f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Literals such as 4.499999f and 8.999995f are separate float values from 4.5f and 9.0f.
		// Rounding them to the tidier number moves the point by a small amount.
		case "bechowiec":
			GunModel.scale = 1.15f;
			GunModel.setSPos(2.0f, -1.325f, -0.175f);
			GunModel.setMOff(-1.5f, -3, 0);
			GunModel.setTPOff(-1f, 0.2f, 0.0f);
			GunModel.setFlamePos(20.0f, -5.0f, 0.0f);
			GunModel.setEjectPos(0, 0, 0);
			GunModel.setLeftHandPos(4.499999f, 6.02f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, -1.2f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "blyskawica":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -2.55f, -0.18f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(2.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(14.5f, -5.5f, 0.1f);
			GunModel.setEjectPos(5.700001f, -5.299994f, -0.6999964f);
			GunModel.setLeftHandPos(2.0f, 7.5f, 3.52f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.3199976f, -3.599999f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Two labels with nothing between them share one body, so "og43" and "og44" get identical
		// values. The break at the end of the body stops control from running on into the sosso
		// body.
		case "og43":
		case "og44":
			GunModel.scale = 1.5f;
			GunModel.setSPos(12.5f, -2.75f, 0.2f);
			GunModel.setMOff(-4, 1.75f, 0.245f);
			GunModel.setTPOff(-2f, 0, -0.5f);
			GunModel.setFlamePos(15.79999f, -4.8f, -0.2f);
			GunModel.setEjectPos(1.3f, -4.399999f, -0.9f);
			GunModel.setLeftHandPos(6.499999f, 7.519998f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "sosso":
			GunModel.scale = 2.5f;
			GunModel.setSPos(13f, -1.85f, 0.45f);
			GunModel.setMOff(-13.0f, 7.0f, 0.0f);
			GunModel.setTPOff(-3.0f, 1.0f, -0.5f);
			GunModel.setFlamePos(9.299992f, -5.2f, -0.1f);
			GunModel.setEjectPos(4.999999f, -4.9f, -0.4f);
			GunModel.setLeftHandPos(-0.5999998f, 3.820004f, 9.919998f);
			GunModel.setLeftHandRot(-40, 0, 0);
			GunModel.setRightHandPos(-7.299993f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "fnab43":
			GunModel.scale = 2.65f;
			GunModel.setSPos(3.0f, -3.1f, -0.2f);
			GunModel.setMOff(-11.0f, 10.5f, 0.0f);
			GunModel.setTPOff(-2.5f, 0.0f, 0.0f);
			GunModel.setFlamePos(11.89999f, -5.0f, 0.1f);
			GunModel.setEjectPos(5.600004f, -4.899998f, -0.3f);
			GunModel.setLeftHandPos(2.200002f, 7.419999f, 4.02f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.699994f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			// setAmmoType pairs a string with an integer index. Here MagShort, Mag and MagLong get
			// 0, 1 and 2 in call order. MagShort and MagLong appear in no other body, while Mag is
			// also used by fg42, ppd34/ppd40 and ppsh with other indices.
			GunModel.setAmmoType("MagShort", 0);
			GunModel.setAmmoType("Mag", 1);
			GunModel.setAmmoType("MagLong", 2);
			break;
		// "tz45" and "tz45s" share every value. A value that differs between them would need its
		// own label or an inner name check, as the enfield and mosin bodies do.
		case "tz45":
		case "tz45s":
			GunModel.scale = 1.35f;
			GunModel.setSPos(3f, -3.3f, 0.4f);
			GunModel.setMOff(-2.0f, 2.5f, 0.0f);
			GunModel.setTPOff(0.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(20.34998f, -5.599999f, -0.2f);
			GunModel.setEjectPos(1.400002f, -4.900001f, -0.5f);
			GunModel.setLeftHandPos(3.799999f, 7.619999f, 3.220001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-10.0f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "beretta1918":
			GunModel.scale = 1.6f;
			GunModel.setSPos(0.8f, -2.9f, -1.1f);
			GunModel.setMOff(0, 2.3f, 0);
			GunModel.setTPOff(0, 0, 0);
			GunModel.setFlamePos(16.25005f, -5.0f, 0.0f);
			GunModel.setEjectPos(6.325003f, -2.674999f, -0.2f);
			GunModel.setLeftHandPos(5.600001f, 6.8f, 3.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Compared with beretta1918, this body changes only the setSPos y and z values (-2.5, -0.0
		// against -2.9, -1.1), the setFlamePos x value (16.9 against 16.25005) and the setEjectPos
		// x and y values.
		case "beretta1930":
			GunModel.scale = 1.6f;
			// -0.0f is negative zero and compares equal to 0.0f with ==. Several bodies pass it in
			// place of a plain 0.
			GunModel.setSPos(0.8f, -2.5f, -0.0f);
			GunModel.setMOff(0, 2.3f, 0);
			GunModel.setTPOff(0, 0, 0);
			GunModel.setFlamePos(16.9f, -5.0f, 0.0f);
			GunModel.setEjectPos(6.350005f, -5.099999f, -0.2f);
			GunModel.setLeftHandPos(5.600001f, 6.8f, 3.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Unlike the two beretta bodies above it, this one calls no setMGOff, so that value
		// carries over from before the call.
		case "beretta37":
			GunModel.scale = 1.6f;
			GunModel.setSPos(1f, -2.65f, -0.0f);
			GunModel.setMOff(0, 2.3f, 0);
			GunModel.setTPOff(0, 0, 0);
			GunModel.setFlamePos(25.00004f, -5.0f, 0.0f);
			GunModel.setEjectPos(4.400001f, -5.099999f, -0.7f);
			GunModel.setLeftHandPos(7.0f, 7.0f, 3.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			break;
		// All seven carcano names take this one body. None of them sets setMGOff, so that value is
		// left as the model held it.
		case "carcano91":
		case "carcanocavalry":
		case "carcano24":
		case "carcanots":
		case "carcano38":
		case "carcano41":
		case "carcanoterni":
			GunModel.scale = 1.8f;
			GunModel.setSPos(0.8f, -2.7f, -0.0f);
			GunModel.setMOff(0, 4.0f, 0);
			GunModel.setTPOff(0, 0, 0);
			GunModel.setFlamePos(28.90004f, -5.0f, 0.0f);
			GunModel.setEjectPos(2.100002f, -5.099999f, -0.7f);
			GunModel.setLeftHandPos(7.0f, 7.2f, 4.0f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			// setOffset names a part by string and gives it three coordinates. The part "bolt1" is
			// also set by the lebel, berthier, delisle, enfield and springfield bodies, each with
			// its own numbers.
			GunModel.setOffset("bolt1", 0.03f, -1.18f, 4.70f);
			break;
		case "cr19182":
			GunModel.scale = 1.6f;
			GunModel.setSPos(5.0f, -2.7f, -0.01f);
			GunModel.setMOff(-5, 2.3f, 0);
			GunModel.setTPOff(0, 0, 0);
			GunModel.setFlamePos(18.00004f, -5.0f, 0.0f);
			GunModel.setEjectPos(4.400001f, -5.099999f, -0.7f);
			GunModel.setLeftHandPos(4.0f, 8.5f, 3.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-9.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// "lebel86" and "lebelr35" share every value, including the bolt1 offset (0.0057, -1.375,
		// 4.75).
		case "lebel86":
		case "lebelr35":
			GunModel.scale = 1.6f;
			GunModel.setSPos(-2f, -2.62f, 0.0f);
			GunModel.setMOff(0, 2.3f, 0);
			GunModel.setTPOff(0, 0, 0);
			GunModel.setFlamePos(28.00005f, -5.3f, 0.0f);
			GunModel.setEjectPos(3.000002f, -4.799999f, -0.3f);
			GunModel.setLeftHandPos(4.400002f, 7.0f, 3.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			GunModel.setOffset("bolt1", 0.0057f, -1.375f, 4.75f);
			break;
		// Seven labels lead here. Their bolt1 z of 4.75 matches the lebel body, but x and y
		// differ: 0.003 and -0.145 against 0.0057 and -1.375.
		case "berthierchaut":
		case "berthier":
		case "berthier16":
		case "berthier1902":
		case "berthier1907":
		case "berthier190732":
		case "berthier0716":
			GunModel.scale = 1.6f;
			GunModel.setSPos(2f, -2.62f, 0.0f);
			GunModel.setMOff(-5, 2.3f, 0);
			GunModel.setTPOff(1f, -2.0f, 0.0f);
			GunModel.setFlamePos(20.19998f, -5.3f, -1.5f);
			GunModel.setEjectPos(2.649999f, -5.000002f, -0.3749998f);
			GunModel.setLeftHandPos(4.4f, 7.0f, 3.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			GunModel.setOffset("bolt1", 0.003f, -0.145f, 4.75f);
			break;
		case "ross":
			GunModel.scale = 1.5f;
			GunModel.setSPos(1.5f, -2.65f, -0.2f);
			GunModel.setMOff(-1.0f, 2.3f, 0.2f);
			GunModel.setTPOff(0.0f, 0.5f, 0.0f);
			GunModel.setFlamePos(26.60001f, -5.899999f, 0.0f);
			GunModel.setEjectPos(2.100002f, -5.099999f, -0.7f);
			GunModel.setLeftHandPos(4.0f, 6.8f, 4.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-11.0f, 0.52f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// This is one of the bodies with a nonzero setMGOff in all three components: (-5, -1.4,
		// -4).
		case "vickersberthier":
			GunModel.scale = 0.8f;
			GunModel.setSPos(8.0f, 0.275f, -4.975f);
			GunModel.setMOff(-7.0f, -7.0f, 4.0f);
			GunModel.setTPOff(2.5f, -2.8f, 0.0f);
			GunModel.setFlamePos(40.60003f, -4.900001f, -0.3f);
			GunModel.setEjectPos(5.699999f, -3.800001f, -1.2f);
			GunModel.setLeftHandPos(-2, 6.0f, 5.5f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, -1.0f, -0.5f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(-5.0f, -1.4f, -4.0f);
			break;
			// The deeper indentation does not change anything. "charlton" is an ordinary label of
			// the same switch, entered only by that name, and its break ends it like the others.
			case "charlton":
				GunModel.scale = 2.4f;
				GunModel.setSPos(12.0f, 0.80f, -0.47f);
				GunModel.setMOff(-5.0f, 6.0f, -0.8f);
				GunModel.setTPOff(2.0f, 1.0f, 0.0f);
				GunModel.setFlamePos(15.40001f, -5.550001f, 0.3f);
				GunModel.setEjectPos(1.8f, -5.299999f, 0.05f);
				GunModel.setLeftHandPos(5.4f, 7.0f, 3.82f);
				GunModel.setLeftHandRot(0, 0, 0);
				GunModel.setRightHandPos(-12.0f, 0.0f, -2.3f);
				GunModel.setRightHandRot(0, 0, 0);
				GunModel.setMGOff(15, -9, 0);
				break;
		case "huot":
			GunModel.scale = 1.5f;
			GunModel.setSPos(2.0f, -1.7f, -1.75f);
			GunModel.setMOff(-1.0f, 2.0f, 0.0f);
			GunModel.setTPOff(3.0f, -0.5f, 0.0f);
			GunModel.setFlamePos(21.50001f, -5.599999f, 0.0f);
			GunModel.setEjectPos(1.600002f, -5.199999f, -0.4f);
			GunModel.setLeftHandPos(3.0f, 6.8f, 4.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-11.0f, 0.52f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(-3, -6.5f, 0);
			break;
		// Neither delisle nor the enfield body below calls setMGOff, so both leave that value as
		// it was.
		case "delisle":
			GunModel.scale = 2.0f;
			GunModel.setSPos(0.0f, -1.45f, 0.95f);
			GunModel.setMOff(-1f, 5.0f, -2.0f);
			GunModel.setTPOff(2.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(13.80001f, -5.3f, 0.3f);
			GunModel.setEjectPos(2.4f, -5.099999f, -0.5f);
			GunModel.setLeftHandPos(5.499999f, 7.0f, 3.520001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-9.99999f, 0.42f, -2.3f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setOffset("bolt1", 0.3125f, -0.61625f, 4.7812f);
			break;
		case "howell":
			GunModel.scale = 2.0f;
			GunModel.setSPos(-3.0f, -1.7f, -2.475f);
			GunModel.setMOff(0.0f, 5.0f, -2.0f);
			GunModel.setTPOff(2.0f, 0.2f, 0.5f);
			GunModel.setFlamePos(18.50001f, -5.4f, 0.7f);
			GunModel.setEjectPos(1.8f, -5.199999f, 0.5f);
			GunModel.setLeftHandPos(5.499999f, 6.9f, 3.820001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-9.99999f, 0.32f, -2.3f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// The name reaches only this body. Other thompson variants ("thompsonann", "thompsonm1a1")
		// have their own labels and values.
		case "thompsoninline":
			GunModel.scale = 1.2f;
			GunModel.setSPos(4.0f, 1.6f, -0.18f);
			GunModel.setMOff(0.0f, -0.5f, 0.0f);
			GunModel.setTPOff(3.7f, -1.7f, 0.0f);
			GunModel.setFlamePos(19.99999f, -6.099998f, 0.15f);
			GunModel.setEjectPos(3.999999f, -5.5f, -0.4999996f);
			GunModel.setLeftHandPos(6.499999f, 7.119998f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.1f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			// The indices here do not follow call order: Mag2 gets 0, Mag1 gets 1, Mag3 gets 2 and
			// Mag4 gets 3. thompsonm1a1 later repeats the Mag1 to 1 and Mag2 to 0 pairing.
			GunModel.setAmmoType("Mag1", 1);
			GunModel.setAmmoType("Mag2", 0);
			GunModel.setAmmoType("Mag3", 2);
			GunModel.setAmmoType("Mag4", 3);
			break;
		// The three enfield names share every value except the setFlamePos x value. This body
		// calls neither setLeftHandRot nor setMGOff, so both keep their earlier values.
		case "enfield1":
		case "enfield4":
		case "enfield5":
			GunModel.scale = 2.0f;
			GunModel.setSPos(-0.5f, -1.375f, -0.25f);
			GunModel.setMOff(-1f, 5.0f, -0.8f);
			GunModel.setTPOff(2.0f, 0.3f, 0.5f);
			// equalsIgnoreCase matches the case-insensitive switch above. The final else is
			// reached only by "enfield4", since only three labels lead here. So enfield1 gets
			// 18.60001, enfield5 gets 19.5 and enfield4 gets 20.60002.
			if (gun.resourceName.equalsIgnoreCase("enfield1"))
			{
				GunModel.setFlamePos(18.60001f, -5.4f, 0.3f);
			}
			else if (gun.resourceName.equalsIgnoreCase("enfield5"))
			{
				GunModel.setFlamePos(19.5f, -5.4f, 0.3f);
			}
			else
			{
				GunModel.setFlamePos(20.60002f, -5.4f, 0.3f);
			}
			GunModel.setEjectPos(1.8f, -5.299999f, -0.1f);
			GunModel.setLeftHandPos(5.499999f, 6.9f, 3.820001f);
			GunModel.setRightHandPos(-9.99999f, 0.32f, -2.3f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setOffset("bolt1", 0.35f, -0.2500f, 4.95f);
			break;
		// At 2.7, this shares the second-largest scale with m1941johnson. Its setMOff y of 18.0 is
		// the largest in the table.
		case "union":
			GunModel.scale = 2.7f;
			GunModel.setSPos(11.0f, -3.9f, 0.3f);
			GunModel.setMOff(-1.5f, 18.0f, 0.5f);
			GunModel.setTPOff(0.8f, 4.5f, 0.0f);
			GunModel.setFlamePos(5.999999f, -4.0f, -0.2f);
			GunModel.setEjectPos(0, 0, 0);
			GunModel.setLeftHandPos(0, 6.5f, 8.52f);
			GunModel.setLeftHandRot(-35, 0, 0);
			GunModel.setRightHandPos(-7.0f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "welgun":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -2.375f, -0.185f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(0.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(16.4f, -3.5f, -0.1f);
			GunModel.setEjectPos(6.6f, -4.999994f, -0.6999964f);
			GunModel.setLeftHandPos(1.5f, 6.62f, 3.520001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.3199976f, -3.599999f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Compared with welgun, this body changes only the setSPos y value (-0.8 against -2.375)
		// and the left-hand x and y values (3, 7.62 against 1.5, 6.62).
		case "welgun_folded":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -0.8f, -0.185f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(0.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(16.4f, -3.5f, -0.1f);
			GunModel.setEjectPos(6.6f, -4.999994f, -0.6999964f);
			GunModel.setLeftHandPos(3, 7.62f, 3.520001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.3199976f, -3.599999f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "pm1910":
			GunModel.scale = 1.2f;
			GunModel.setSPos(-2.0f, -2.05f, -0.55f);
			GunModel.setMOff(-4, 1.0f, 0);
			GunModel.setTPOff(-1.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(36.19997f, -4.249998f, 0.0f);
			GunModel.setEjectPos(16.55f, -2.05f, -0.250002f);
			GunModel.setLeftHandPos(-10f, 2.5f, 3f);
			// Unlike most bodies, which set only the first rotation component or none, this one
			// and vickersmg pass (0, -25, 50) with the second and third components nonzero.
			GunModel.setLeftHandRot(0, -25, 50);
			GunModel.setRightHandPos(-9f, 0.6f, -9f);
			GunModel.setRightHandRot(25, 0, 0);
			GunModel.setMGOff(4, 7.5f, 0);
			break;
		// Compared with pm1910, this body keeps the rotations and setTPOff. It changes the
		// positions and offsets a little and adds the belt fields and a hinge offset.
		case "vickersmg":
			GunModel.scale = 1.2f;
			GunModel.setSPos(-2.0f, -2.6f, -0.58f);
			GunModel.setMOff(-5, 1.0f, 0);
			GunModel.setTPOff(-1.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(36.19997f, -4.499997f, 0.0f);
			GunModel.setEjectPos(12.1f, -2.749999f, -0.250002f);
			GunModel.setLeftHandPos(-9.5f, 2.5f, 3f);
			GunModel.setLeftHandRot(0, -25, 50);
			GunModel.setRightHandPos(-8.5f, 0.6f, -9f);
			GunModel.setRightHandRot(25, 0, 0);
			GunModel.setMGOff(5, 0.8f, 0);
			// beltOffScaleX and beltOffY are fields written directly, not through a setter. Only
			// vickersmg and m1917browning (0.15, 0.35) and the four mg34/mg42 bodies (0.1, 0.25)
			// set them.
			GunModel.beltOffScaleX = 0.15f;
			GunModel.beltOffY = 0.35f;
			// m1917browning uses the same hinge offset (-0.05, -16.225, 5.15). The m1919 and
			// m2browning bodies use -15.9 and 5.2 for y and z instead.
			GunModel.setOffset("hinge", -0.05f, -16.225f, 5.15f);
			break;
		case "m1917browning":
			GunModel.scale = 1.2f;
			GunModel.setSPos(-4.0f, -1.85f, 0.08f);
			GunModel.setMOff(-9, 1.0f, 0);
			GunModel.setTPOff(-1.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(35.00002f, -5.0f, 0.0f);
			GunModel.setEjectPos(12.0f, -3.399988f, -0.250002f);
			GunModel.setLeftHandPos(-5.8f, 9.4f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.4f, 1.0f, -2f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(9.8f, 0.7f, 0);
			GunModel.beltOffScaleX = 0.15f;
			GunModel.beltOffY = 0.35f;
			GunModel.setOffset("hinge", -0.05f, -16.225f, 5.15f);
			break;
		case "m1919a6":
			GunModel.scale = 1.0f;
			GunModel.setSPos(0.0f, -3.26f, 0.02f);
			GunModel.setMOff(-4, 0, 0);
			GunModel.setTPOff(2.0f, -2.0f, 0.0f);
			GunModel.setFlamePos(35.50001f, -4.449998f, 0.0f);
			GunModel.setEjectPos(14.65f, -4.699988f, -1.150002f);
			GunModel.setLeftHandPos(6.8f, 8.119998f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(-8, -1.5f, 0);
			GunModel.setOffset("hinge", -0.05f, -15.9f, 5.2f);
			break;
		// The plain and _jeep names share one body, but "m1919a4_jeep" has a separate body from
		// "m1919a4", with a different scale (1.5 against 1.0) and other values.
		case "m2browning":
		case "m2browning_jeep":
			GunModel.scale = 1.3f;
			GunModel.setSPos(5.0f, -4.35f, 0.08f);
			GunModel.setMOff(-4, 3.0f, 0);
			GunModel.setTPOff(0.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(43.39999f, -4.649998f, 0.0f);
			GunModel.setEjectPos(14.65f, -4.699988f, -1.150002f);
			GunModel.setLeftHandPos(-8, 8, 5);
			// This is one of the few bodies with a nonzero second rotation component for both
			// hands: left (0, 10, 0) and right (10, 20, 0).
			GunModel.setLeftHandRot(0, 10, 0);
			GunModel.setRightHandPos(-14f, 1.5f, -5.6f);
			GunModel.setRightHandRot(10, 20, 0);
			GunModel.setMGOff(3.5f, -5.8f, 0);
			GunModel.setOffset("hinge", -0.05f, -15.9f, 5.2f);
			break;
		case "m1919a4_jeep":
			GunModel.scale = 1.5f;
			GunModel.setSPos(0.0f, -1.5f, -0.0025f);
			GunModel.setMOff(-2, 3.0f, 0);
			GunModel.setTPOff(0.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(35.50001f, -4.449998f, 0.0f);
			GunModel.setEjectPos(14.65f, -4.699988f, -1.150002f);
			GunModel.setLeftHandPos(-4.499999f, 8.119998f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(7, -5f, 0);
			GunModel.setOffset("hinge", -0.05f, -15.9f, 5.2f);
			break;
		case "m1919a4":
			GunModel.scale = 1.0f;
			GunModel.setSPos(-2.0f, -4.26f, 0.02f);
			GunModel.setMOff(-2, 1, 0);
			GunModel.setTPOff(0.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(35.50001f, -4.449998f, 0.0f);
			GunModel.setEjectPos(14.65f, -4.699988f, -1.150002f);
			GunModel.setLeftHandPos(6.8f, 10, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(7, -3.9f, 0);
			GunModel.setOffset("hinge", -0.05f, -15.9f, 5.2f);
			break;
		// mg42lafette below repeats this body apart from setSPos and the setFlamePos x value
		// (18.05002 against 17.15002).
		case "mg34lafette":
			GunModel.scale = 1.5f;
			GunModel.setSPos(-14f, -1.65f, 0.45f);
			GunModel.setMOff(10.0f, 2.0f, 0.0f);
			GunModel.setTPOff(0.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(17.15002f, -5.4f, -0.2f);
			GunModel.setEjectPos(2.6f, -5.2f, -0.9f);
			GunModel.setLeftHandPos(-3.899999f, 8.069998f, 2.420004f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11.0f, -0.72f, -2.899999f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(-4, -3.8F, 0);
			// "Drum" gets index 0 in all four mg34/mg42 bodies, while ppd34/ppd40 and ppsh give
			// "Drum" index 1.
			GunModel.setAmmoType("Drum", 0);
			// The latch offset (-0.2, -4.15, 5.5) is the same in all four mg34/mg42 bodies. No
			// other body sets a "latch" part.
			GunModel.setOffset("latch", -0.2f, -4.15f, 5.5f);
			GunModel.beltOffScaleX = 0.1f;
			GunModel.beltOffY = 0.25f;
			break;
		case "mg34":
		case "mg34_folded":
			GunModel.scale = 1.7f;
			GunModel.setSPos(-2.0f, -2.375f, 0.5f);
			GunModel.setMOff(-3.0f, 4.5f, 0.0f);
			GunModel.setTPOff(2.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(17.25002f, -5.400001f, -0.2f);
			GunModel.setEjectPos(2.6f, -5.2f, -0.9f);
			GunModel.setLeftHandPos(2.5f, 7.5f, 1.4f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11.0f, -0.72f, -3.8f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(3, -5.05f, 0);
			GunModel.setAmmoType("Drum", 0);
			GunModel.setOffset("latch", -0.2f, -4.15f, 5.5f);
			GunModel.beltOffScaleX = 0.1f;
			GunModel.beltOffY = 0.25f;
			break;
		// Compared with mg34, this body changes setSPos, the setMOff y value (4.25 against 4.5),
		// the setFlamePos x value, the left-hand y value (7.37 against 7.5) and the setMGOff y
		// value (-5.9 against -5.05).
		case "mg42":
		case "mg42_folded":
			GunModel.scale = 1.7f;
			GunModel.setSPos(-2.0f, -0.8f, 0.51f);
			GunModel.setMOff(-3.0f, 4.25f, 0.0f);
			GunModel.setTPOff(2.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(17.95002f, -5.400001f, -0.2f);
			GunModel.setEjectPos(2.6f, -5.2f, -0.9f);
			GunModel.setLeftHandPos(2.5f, 7.37f, 1.4f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11.0f, -0.72f, -3.8f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(3, -5.9f, 0);
			GunModel.setAmmoType("Drum", 0);
			GunModel.setOffset("latch", -0.2f, -4.15f, 5.5f);
			GunModel.beltOffScaleX = 0.1f;
			GunModel.beltOffY = 0.25f;
			break;
		case "mg42lafette":
			GunModel.scale = 1.5f;
			GunModel.setSPos(-15.25f, -0.395f, 0.445f);
			GunModel.setMOff(10.0f, 2.0f, 0.0f);
			GunModel.setTPOff(0.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(18.05002f, -5.4f, -0.2f);
			GunModel.setEjectPos(2.6f, -5.2f, -0.9f);
			GunModel.setLeftHandPos(-3.899999f, 8.069998f, 2.420004f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11.0f, -0.72f, -2.899999f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(-4, -3.8F, 0);
			GunModel.setAmmoType("Drum", 0);
			GunModel.setOffset("latch", -0.2f, -4.15f, 5.5f);
			GunModel.beltOffScaleX = 0.1f;
			GunModel.beltOffY = 0.25f;
			break;
		// mp18 below repeats this body exactly except for the setTPOff y value, which is 0.2 there
		// against -0.29999995 here.
		case "lanchester":
			GunModel.scale = 1.4f;
			GunModel.setSPos(7.0f, 0.05f, -0.27f);
			GunModel.setMOff(0.0f, 2.5f, 0.0f);
			GunModel.setTPOff(4.0f, -0.29999995f, 0);
			GunModel.setFlamePos(11.4f, -7.300001f, 0.1f);
			GunModel.setEjectPos(4.200001f, -6.600002f, -0.5000003f);
			GunModel.setLeftHandPos(0.0f, 6.0f, 2.5f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-12.0f, -1.0f, -3f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "austen":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -2.1f, -0.185f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(2.0f, -1.3f, 0.0f);
			GunModel.setFlamePos(16.3f, -6.0f, 0f);
			GunModel.setEjectPos(6.6f, -5.399994f, -0.6999964f);
			GunModel.setLeftHandPos(0.2f, 6.3f, 2.820001f);
			GunModel.setLeftHandRot(0, 30, 0);
			GunModel.setRightHandPos(-12.0f, 0.3199976f, -3.599999f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			GunModel.setAmmoType("MP40Mag", 0);
			GunModel.setAmmoType("Mag1", 1);
			break;
		// austen, stenmkv, stenmkvi and the sten group share scale, setSPos, setMOff, setTPOff,
		// the right hand and the ammo pairs MP40Mag to 0 and Mag1 to 1. They differ mainly in
		// setFlamePos and the left hand.
		case "stenmkv":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -2.1f, -0.185f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(2.0f, -1.3f, 0.0f);
			GunModel.setFlamePos(14.4f, -5.5f, 0f);
			GunModel.setEjectPos(6.6f, -4.999994f, -0.6999964f);
			GunModel.setLeftHandPos(4.8f, 6.3f, 2.820001f);
			GunModel.setLeftHandRot(0, 30, 0);
			GunModel.setRightHandPos(-12.0f, 0.3199976f, -3.599999f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			GunModel.setAmmoType("MP40Mag", 0);
			GunModel.setAmmoType("Mag1", 1);
			break;
		case "stenmkvi":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -2.1f, -0.185f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(2.0f, -1.3f, 0.0f);
			GunModel.setFlamePos(10.6f, -5.5f, 0f);
			GunModel.setEjectPos(6.6f, -4.999994f, -0.6999964f);
			GunModel.setLeftHandPos(1.300002f, 6.6f, 4.12f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.3199976f, -3.599999f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			GunModel.setAmmoType("MP40Mag", 0);
			GunModel.setAmmoType("Mag1", 1);
			break;
		case "sten":
		case "stenmk3":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -2.1f, -0.185f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(2.0f, -1.3f, 0.0f);
			// Like p38, tt33, the mp38 group, ppsh, thompsonm1a1 and colt, this body passes an x
			// value of 0 to setFlamePos, with a large negative y value and a positive z value.
			GunModel.setFlamePos(0, -17, 4.5f);
			GunModel.setEjectPos(6.6f, -4.999994f, -0.6999964f);
			GunModel.setLeftHandPos(1.5f, 6.6f, 3.520001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.3f, -3.599999f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			GunModel.setAmmoType("MP40Mag", 0);
			GunModel.setAmmoType("Mag1", 1);
			break;
		// The label has a hyphen, and the lowercased name must match it character for character.
		// So "vg15" or "vg1_5" would fall through every label and leave the model untouched.
		case "vg1-5":
			GunModel.scale = 1.8f;
			GunModel.setSPos(6.0f, -1.0f, 0.54f);
			GunModel.setMOff(-10.0f, 1.0f, 0.0f);
			GunModel.setTPOff(-1.5f, -0.6f, 0.0f);
			GunModel.setFlamePos(16.49999f, -5.0f, -0.2f);
			GunModel.setEjectPos(6.6f, -4.499999f, -0.7f);
			GunModel.setLeftHandPos(3.0f, 7.0f, 4.5f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0f, -2.5f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "sturmgewehr":
		case "mkb42":
			GunModel.scale = 1.5f;
			GunModel.setSPos(6.0f, 1.25f, -0.24f);
			GunModel.setMOff(0, 3.5f, 0);
			GunModel.setTPOff(2.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(17.10003f, -7.800602f, 0.1f);
			GunModel.setEjectPos(3.5f, -5.3f, -1.2f);
			GunModel.setLeftHandPos(4.099999f, 6.869998f, 2.020004f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11.0f, -0.72f, -2.899999f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Except for setMOff (0, -1, 0), setTPOff 0 and the setFlamePos y value, these values
		// follow the welgun and sten pattern of scale 1.2, setSPos x 8.0 and the same right hand.
		case "mp3008":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -2.1f, -0.185f);
			GunModel.setMOff(0, -1, 0);
			GunModel.setTPOff(0, 0, 0);
			GunModel.setFlamePos(16.4f, -5.5f, 0.1f);
			GunModel.setEjectPos(6.6f, -4.999994f, -0.6999964f);
			GunModel.setLeftHandPos(1.5f, 6.62f, 3.520001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.3199976f, -3.599999f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "mas38":
			GunModel.scale = 0.8f;
			GunModel.setSPos(6.0f, -1.475f, -1.52f);
			GunModel.setMOff(-4, -1.8f, 0.25f);
			GunModel.setTPOff(0.0f, -2.0f, -0.5f);
			// The F and f suffixes mean the same thing; both make float literals.
			GunModel.setFlamePos(31.38090f, -7.397869F, 0.2659179F);
			GunModel.setEjectPos(0, 0, 0);
			GunModel.setLeftHandPos(0.3F, 7.0F, 3.8F);
			GunModel.setLeftHandRot(-6, 0, 0);
			GunModel.setRightHandPos(-9.463307f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "fg42":
		case "fg42v1":
			GunModel.scale = 0.8f;
			GunModel.setSPos(5.0f, -3.55f, 4.09f);
			GunModel.setMOff(4, -1, 0);
			GunModel.setTPOff(2.5f, -2.5f, -1.5f);
			GunModel.setFlamePos(31.20005f, -5.300000f, -3.5f);
			GunModel.setEjectPos(-1.499999f, -4.599998f, -5.2f);
			GunModel.setLeftHandPos(4.0f, 8.5f, 1.9f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-7.5f, 2.12f, -5.2f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(-11f, -2.6f, 1.5f);
			// These index pairs reverse the pattern of ppd34/ppd40 and ppsh: here Mag gets 1 and
			// Mag1 gets 0, whereas those bodies give Mag index 0.
			GunModel.setAmmoType("Mag", 1);
			GunModel.setAmmoType("Mag1", 0);
			break;
		case "mp18":
			GunModel.scale = 1.4f;
			GunModel.setSPos(7.0f, 0.05f, -0.27f);
			GunModel.setMOff(0.0f, 2.5f, 0.0f);
			GunModel.setTPOff(4.0f, 0.2f, 0);
			GunModel.setFlamePos(11.4f, -7.300001f, 0.1f);
			GunModel.setEjectPos(4.200001f, -6.600002f, -0.5000003f);
			GunModel.setLeftHandPos(0.0f, 6.0f, 2.5f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-12.0f, -1.0f, -3f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Compared with mp18, this body changes only the setTPOff x value (3.0 against 4.0), the
		// setFlamePos x value (11.82499 against 11.4) and the setEjectPos x value (4.9 against
		// 4.200001).
		case "mp28":
		case "mp34":
			GunModel.scale = 1.4f;
			GunModel.setSPos(7.0f, 0.05f, -0.27f);
			GunModel.setMOff(0.0f, 2.5f, 0.0f);
			GunModel.setTPOff(3.0f, 0.2f, 0);
			GunModel.setFlamePos(11.82499f, -7.300001f, 0.1f);
			GunModel.setEjectPos(4.9f, -6.600002f, -0.5000003f);
			GunModel.setLeftHandPos(0.0f, 6.0f, 2.5f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-12.0f, -1.0f, -3f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Three names share this body. mp40 and mp401 cannot differ in any value unless one of
		// them gets its own label.
		case "mp38":
		case "mp40":
		case "mp401":
			GunModel.scale = 1.4f;
			GunModel.setSPos(9.0f, 0.3f, -0.27f);
			GunModel.setMOff(0.0f, 2.5f, 0.0f);
			GunModel.setTPOff(4.0f, 0, 0);
			GunModel.setFlamePos(0f, -15.5f, 6.3f);
			GunModel.setEjectPos(4.599999f, -6.899999f, -0.3999999f);
			GunModel.setLeftHandPos(2.599999f, 7.269998f, 1.420004f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11f, -0.72f, -2.899999f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "ermaemp":
			GunModel.scale = 1.5f;
			GunModel.setSPos(2.0f, -3.25f, -0.23f);
			GunModel.setMOff(-6.5f, 2.0f, 0.0f);
			GunModel.setTPOff(1.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(18.7f, -5.699999f, 0.0f);
			GunModel.setEjectPos(11.59999f, -4.8f, -0.7f);
			GunModel.setLeftHandPos(1.400001f, 8.519998f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.0f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// This shares scale 1.7, setSPos (-2, -2.375, 0.5) and setMOff (-3, 4.5, 0) with the mg34
		// body, but it sets no ammo type, latch offset or belt fields.
		case "mg13":
			GunModel.scale = 1.7f;
			GunModel.setSPos(-2.0f, -2.375f, 0.5f);
			GunModel.setMOff(-3.0f, 4.5f, 0.0f);
			GunModel.setTPOff(1.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(20.00002f, -5.400001f, -0.2f);
			GunModel.setEjectPos(4.999999f, -5.05f, -0.6999999f);
			GunModel.setLeftHandPos(1.1f, 8.369998f, 2.420004f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11.0f, 0.18f, -2.899999f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(3, -5.85F, 0);
			break;
		case "type97":
			GunModel.scale = 1.2f;
			GunModel.setSPos(0.0f, -2.375f, 2.675f);
			GunModel.setMOff(2.0f, 0.25f, -1.24f);
			GunModel.setTPOff(2.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(32.40001f, -5.8f, 0.2f);
			GunModel.setEjectPos(5.9f, -3.3f, 0.09999999f);
			GunModel.setLeftHandPos(6.499999f, 7.119998f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.499993f, 0.72f, -4.5f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(-15f, -6, 2f);
			break;
		case "type99":
		case "type96":
			GunModel.scale = 1.2f;
			GunModel.setSPos(2.0f, -1.9f, -1.475f);
			GunModel.setMOff(0.0f, 0.0f, 0.0f);
			GunModel.setTPOff(2.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(32.20002f, -5.8f, 0.2f);
			GunModel.setEjectPos(4.400002f, -5.299998f, -0.5f);
			GunModel.setLeftHandPos(6.499999f, 7.119998f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-7.299994f, 0.72f, -3.800001f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(-9, -6, 0);
			break;
		case "type100":
		case "type10044":
			GunModel.scale = 0.8f;
			GunModel.setSPos(6.0f, -2.4f, -3.545f);
			GunModel.setMOff(-21.0f, 0.5f, -3f);
			GunModel.setTPOff(-3.0f, -1.0f, 1.5f);
			GunModel.setFlamePos(44.14998f, -8.85f, 5.400001f);
			GunModel.setEjectPos(27.3f, -8.099999f, 4.3f);
			GunModel.setLeftHandPos(3.59999f, 7, 6.0006f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-10.35f, -0.530001f, 0.35f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "typehei":
			GunModel.scale = 1.8f;
			GunModel.setSPos(2.0f, -2.6f, -0.0f);
			GunModel.setMOff(0, 4.0f, 0);
			GunModel.setTPOff(0, 0, 0);
			GunModel.setFlamePos(21.80000f, -5.0f, 0.0f);
			GunModel.setEjectPos(2.100002f, -5.099999f, -0.2f);
			GunModel.setLeftHandPos(7.0f, 7.2f, 3.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(5, -7.0F, 0);
			break;
		case "type2":
			GunModel.scale = 0.9f;
			GunModel.setSPos(13f, -0.8f, -4.36f);
			GunModel.setMOff(-31.0f, 0.5f, -3f);
			GunModel.setTPOff(-11.0f, 0, 3.0f);
			GunModel.setFlamePos(40.75f, -8.85f, 5.400001f);
			GunModel.setEjectPos(28.99999f, -7.8f, 4.600001f);
			GunModel.setLeftHandPos(1, 7, 6.5f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-4.0f, -1.0f, -1.0f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// Compared with type2, this body keeps scale 0.9, setMOff and setTPOff. It changes
		// setSPos, setFlamePos, setEjectPos, the left-hand x value (2 against 1) and the
		// right-hand position.
		case "type2b":
			GunModel.scale = 0.9f;
			GunModel.setSPos(10.0f, -1.2f, -4.36f);
			GunModel.setMOff(-31.0f, 0.5f, -3f);
			GunModel.setTPOff(-11.0f, 0, 3.0f);
			GunModel.setFlamePos(39.75002f, -8.85f, 5.450001f);
			GunModel.setEjectPos(27.69999f, -8.300001f, 4.700001f);
			GunModel.setLeftHandPos(2, 7, 6.5f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-9.5f, -1.5f, -1.2f);
			GunModel.setRightHandRot(10, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "avtomat":
			GunModel.scale = 1.6f;
			GunModel.setSPos(2.5f, -2.8f, 0.23f);
			GunModel.setMOff(0.0f, 2.8f, 0.0f);
			GunModel.setTPOff(1.0f, 0.1f, 0.0f);
			GunModel.setFlamePos(19.00000f, -5.2f, -0.1f);
			GunModel.setEjectPos(2.9f, -5.199998f, -0.2999999f);
			GunModel.setLeftHandPos(4.499999f, 7.2f, 3.70001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// This shares setEjectPos, both hand positions and both rotations with avtomat, and
		// differs in setSPos, setMOff, setTPOff and setFlamePos.
		case "avs36":
			GunModel.scale = 1.6f;
			GunModel.setSPos(3.0f, -2.7f, 0.23f);
			GunModel.setMOff(-5f, 3.0f, 0.0f);
			GunModel.setTPOff(2f, -0.5f, 0.0f);
			GunModel.setFlamePos(21.40002f, -5.4f, 0.0f);
			GunModel.setEjectPos(2.9f, -5.199998f, -0.2999999f);
			GunModel.setLeftHandPos(4.499999f, 7.2f, 3.70001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "as44":
			GunModel.scale = 1.6f;
			GunModel.setSPos(7.0f, -3.0f, 1.15f);
			GunModel.setMOff(-2.0f, 5.0f, -2.0f);
			GunModel.setTPOff(1.0f, 1.2f, 0.0f);
			GunModel.setFlamePos(18.05002f, -6.200005f, 0.3f);
			GunModel.setEjectPos(2.1f, -5.650001f, -0.15f);
			GunModel.setLeftHandPos(2f, 8.0f, 3.8f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12f, 0.0f, -2.7f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(-1, -9, 2);
			break;
		case "rpd":
			GunModel.scale = 1.0f;
			GunModel.setSPos(-8.0f, -3.1f, 0.415f);
			GunModel.setMOff(-4.0f, 0.75f, 0.0f);
			GunModel.setTPOff(0.8f, -1.4f, -0.25f);
			GunModel.setFlamePos(35.19999f, -5.0f, 0.0f);
			GunModel.setEjectPos(10.2f, -6.099999f, -0.9000001f);
			GunModel.setLeftHandPos(6.700008f, 7.819997f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.799994f, 0.72f, -2f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(-8f, -4f, 0f);
			break;
		// This shares setTPOff (0.8, -1.4, -0.25) and setEjectPos with rpd. Its left-hand rotation
		// (-40, 0, -20) uses both the first and the third components.
		case "rd44":
			GunModel.scale = 1.0f;
			GunModel.setSPos(4.0f, 2.7f, -4.6f);
			GunModel.setMOff(-14, -5, 5);
			GunModel.setTPOff(0.8f, -1.4f, -0.25f);
			GunModel.setFlamePos(31.0f, -6.6f, -0.3f);
			GunModel.setEjectPos(10.2f, -6.099999f, -0.9000001f);
			GunModel.setLeftHandPos(2, 2, 12);
			GunModel.setLeftHandRot(-40, 0, -20);
			GunModel.setRightHandPos(-15f, -3f, 0.5f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(4, 0.6f, -5f);
			break;
		// Compared with p38, this body changes only the setSPos y and z values (-2.88, 0.16
		// against -3.45, -0.15) and setTPOff (-1, 0, 0 against 1, -2, 0).
		case "tt33":
			GunModel.scale = 1.0f;
			GunModel.setSPos(8.8f, -2.88f, 0.16f);
			GunModel.setMOff(0, 0, 0);
			GunModel.setTPOff(-1.0f, 0.0f, 0);
			GunModel.setFlamePos(0, -13.74323f, 4.35f);
			GunModel.setEjectPos(0, 0, 0);
			GunModel.setLeftHandPos(0, 4.5f, 8.52f);
			GunModel.setLeftHandRot(-35, 0, 0);
			GunModel.setRightHandPos(-7, 0.72f, -2.9f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "ppd34":
		case "ppd40":
			GunModel.scale = 2.0f;
			GunModel.setSPos(1.0f, -1.98f, -0.3f);
			GunModel.setMOff(-7.0f, 6.0f, 0.0f);
			GunModel.setTPOff(-2.0f, 0.5f, 0.0f);
			GunModel.setFlamePos(14.2f, -5.7f, 0.15f);
			GunModel.setEjectPos(6.999998f, -5.199998f, -0.3f);
			GunModel.setLeftHandPos(2.0f, 7.0f, 4.0f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.699994f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			// ppsh uses the same pairing, Mag to 0 and Drum to 1. Neither ppd34 nor ppd40 calls
			// setMGOff here.
			GunModel.setAmmoType("Mag", 0);
			GunModel.setAmmoType("Drum", 1);
			break;
		case "ppsh":
			GunModel.scale = 1.2f;
			GunModel.setSPos(1.0f, -2.0f, -0.81f);
			GunModel.setMOff(-7.0f, 1.0f, 0.0f);
			GunModel.setTPOff(0.0f, -1.0f, 0.0f);
			GunModel.setFlamePos(0.0f, -24.0f, 4.3f);
			GunModel.setEjectPos(8.399998f, -6.399998f, 0.2f);
			GunModel.setLeftHandPos(-1.0f, 7.0f, 4.0f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-10.0f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			GunModel.setAmmoType("Mag", 0);
			GunModel.setAmmoType("Drum", 1);
			break;
		// All five mosin names share everything except setFlamePos, and mosinlr also has its own
		// setSPos. None of them calls setMGOff.
		case "mosin":
		case "mosinpu":
		case "mosinm44":
		case "mosinm38":
		case "mosinlr":
			GunModel.scale = 1.2f;
			GunModel.setSPos(0.0f, -1.75f, 0.01f);
			GunModel.setMOff(-5f, 0.0f, -0.1f);
			GunModel.setTPOff(0.0f, -1.5f, 0.0f);
			// mosinm44 and mosinm38 get a flame x value of 30.60002 and mosinlr gets 43.60002. The
			// else branch, which covers "mosin" and "mosinpu", gets 40.30001.
			if (gun.resourceName.equalsIgnoreCase("mosinm44") || gun.resourceName.equalsIgnoreCase("mosinm38"))
			{
				GunModel.setFlamePos(30.60002f, -5.3f, 0.0f);
			}
			else if (gun.resourceName.equalsIgnoreCase("mosinlr"))
			{
				GunModel.setFlamePos(43.60002f, -5.3f, 0.0f);
				// This runs after the setSPos made before the branch and replaces it. For mosinlr
				// it changes only the y value, from -1.75 to -2.5. Moving this call above the
				// earlier one would let the shared value win.
				GunModel.setSPos(0.0f, -2.5f, 0.01f);
			}
			else
			{
				GunModel.setFlamePos(40.30001f, -5.3f, 0.0f);
			}
			GunModel.setEjectPos(6.300002f, -4.6f, -0.8000001f);
			GunModel.setLeftHandPos(7.50f, 7.12f, 3.42f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-9f, 0.72f, -2f);
			GunModel.setRightHandRot(0, 0, 0);
			// No other body sets the part "bolthandle1". The z value 5.0646 sits near the 4.7 to
			// 4.95 range used for "bolt1" elsewhere.
			GunModel.setOffset("bolthandle1", 0.05f, -5f, 5.0646f);
			break;
		case "enfieldm1917":
			GunModel.scale = 1.6f;
			GunModel.setSPos(7.0f, -1.96f, -0.79f);
			GunModel.setMOff(-5, 2.3f, 0);
			GunModel.setTPOff(3.0f, -0.5f, 0.0f);
			GunModel.setFlamePos(23.49999f, -5.3f, 0.3f);
			GunModel.setEjectPos(1.9f, -5.199999f, -0.1f);
			GunModel.setLeftHandPos(2.0f, 7.0f, 5.0f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-13.0f, 0.42f, -2.3f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "wm1907fr":
		case "wm1907":
			GunModel.scale = 1.6f;
			GunModel.setSPos(3.0f, -2.55f, 0.25f);
			GunModel.setMOff(-3f, 2.5f, 0.0f);
			GunModel.setTPOff(2.0f, -0.25f, 0.0f);
			GunModel.setFlamePos(20.80000f, -5.2f, -0.1f);
			// The setEjectPos y value here is positive (4.9), while nearly every other body passes
			// a negative y value. Neither wm1907 name calls setMGOff.
			GunModel.setEjectPos(2.9f, 4.9f, -1.2f);
			GunModel.setLeftHandPos(3.1f, 7.2f, 3.5f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.1f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			break;
		case "wm70":
			GunModel.scale = 1.6f;
			GunModel.setSPos(-0.8f, -2.0f, -0.75f);
			GunModel.setMOff(0, 2.3f, 0);
			GunModel.setTPOff(3.0f, -0.5f, 0.0f);
			GunModel.setFlamePos(26.10001f, -5.4f, 0.3f);
			GunModel.setEjectPos(1.500002f, -5.099999f, -0.5f);
			GunModel.setLeftHandPos(6.000001f, 6.8f, 4.4f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.52f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// "frommer" and "frommer_auto" share every value. Compare colt below, where the _auto name
		// branches to its own left-hand position.
		case "frommer":
		case "frommer_auto":
			GunModel.scale = 2.25f;
			GunModel.setSPos(8f, -3.77f, -0.175f);
			GunModel.setMOff(-7.5f, 7.5f, 0);
			GunModel.setTPOff(-2.0f, 1.0f, 0.0f);
			GunModel.setFlamePos(12.49999f, -4.899999f, 0.0f);
			GunModel.setEjectPos(3.999999f, -5.0f, -0.5f);
			GunModel.setLeftHandPos(0.0f, 6.5f, 8.52f);
			GunModel.setLeftHandRot(-35, 0, 0);
			GunModel.setRightHandPos(-6.999995f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "hinokomp":
			GunModel.scale = 1.2f;
			GunModel.setSPos(8.0f, -2.7f, -0.01f);
			GunModel.setMOff(1.7f, 0, 0);
			GunModel.setTPOff(3.0f, -1.0f, 0f);
			GunModel.setFlamePos(8.675001f, -5.650006f, 0.0f);
			GunModel.setEjectPos(-3.099998f, -5.399998f, -0.1999999f);
			GunModel.setLeftHandPos(-4.0f, 9.0f, 2.0f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11.0f, -0.7f, -3.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "histandard":
			GunModel.scale = 0.8f;
			GunModel.setSPos(10.8f, -3.75f, 0.11f);
			GunModel.setMOff(-2.0f, -1.0f, 0);
			GunModel.setTPOff(0.0f, -2.0f, 0.0f);
			GunModel.setFlamePos(22.80002f, -6.299999f, 0.0f);
			GunModel.setEjectPos(4.3f, -6.399999f, -1.6f);
			GunModel.setLeftHandPos(0.0f, 4.5f, 8.52f);
			GunModel.setLeftHandRot(-35, 0, 0);
			GunModel.setRightHandPos(-7.0f, 0.72f, -2.9f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		case "lugernaval":
		case "luger":
		case "luger_ww1":
		case "luger_0629":
			GunModel.scale = 1.2f;
			// whOffX and whOffY are written only in this body, so for every other gun they keep
			// whatever values the model already had.
			GunModel.whOffX = 0.3125f;
			GunModel.whOffY = 0.0625f;
			GunModel.setSPos(8.8f, -2.6f, 0.00f);
			GunModel.setMOff(0, 1.3f, 0);
			GunModel.setTPOff(3.0f, -0.5f, 0.0f);
			GunModel.setFlamePos(6.899996f, -6.9f, 0f);
			GunModel.setEjectPos(0.2500004f, -6.749998f, -0.1999999f);
			GunModel.setLeftHandPos(-3.5f, 8.4f, 2.420004f);
			GunModel.setLeftHandRot(10, 0, 0);
			GunModel.setRightHandPos(-11.0f, -0.72f, -2.899999f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			// Two parts get offsets here, "action" and "cact". No other body names either part.
			GunModel.setOffset("action", 0, 3.9f, 6.8f);
			GunModel.setOffset("cact", 0, 0.250f, 6.5875f);
			break;
		case "springfield":
		case "springfieldex":
		case "springfielda1":
		case "springfielda1ex":
		case "springfieldbush":
		case "springfielda4":
		case "springfielda4ex":
			GunModel.scale = 1.80f;
			// contains runs on the lowercased name, as the switch does. Because contains is a
			// substring test, "springfielda1ex" also matches. As a result, springfielda1,
			// springfielda1ex and springfieldbush get sight x 0.5, while springfield, springfieldex,
			// springfielda4 and springfielda4ex get -1.3.
			if (gun.resourceName.toLowerCase().contains("springfielda1") || gun.resourceName.toLowerCase().contains("springfieldbush"))
			{
				GunModel.setSPos(0.5f, -2.8f, 0.225f);
			}
			else
			{
				GunModel.setSPos(-1.3f, -2.6f, 0.24f);
			}
			GunModel.setMOff(0, 4.5f, -1.2f);
			GunModel.setTPOff(2.0f, 0.0f, 0.0f);
			GunModel.setFlamePos(23.6f, -5.3f, 0.3f);
			GunModel.setEjectPos(2.4f, -5.1f, -0.5f);
			GunModel.setRightHandPos(-10, 0.42f, -2.3f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setLeftHandPos(5.0f, 7.5f, 3.52f);
			GunModel.setLeftHandRot(0, 0, 0);
			// All seven springfield names share this bolt1 offset (0.35, -0.725, 4.895), even
			// though their setSPos values differ.
			GunModel.setOffset("bolt1", 0.35f, -0.725f, 4.895f);
			break;
		case "m1941johnson":
			GunModel.scale = 2.7f;
			GunModel.setSPos(7.0f, 1.65f, 0.90f);
			GunModel.setMOff(-11, 10.0f, 0);
			GunModel.setTPOff(-1.0f, 1.7f, 0.0f);
			GunModel.setFlamePos(17.2F, -6.0F, -0.2f);
			GunModel.setEjectPos(3.88f, -5.0f, -0.55f);
			GunModel.setRightHandPos(-11, 0.2f, -3.0f);
			GunModel.setRightHandRot(5, 0, 0);
			GunModel.setLeftHandPos(1.0f, 8.0f, 2.0f);
			GunModel.setLeftHandRot(10, 0, 0);
			break;
		// trenchgun below shares setMOff, both hands and both rotations with this body. The
		// right-hand rotation (5, 0, -5) is the same in both. Neither calls setMGOff.
		case "bauto5":
			GunModel.scale = 1.6f;
			GunModel.setSPos(9f, -0.9f, -0.065f);
			GunModel.setMOff(-6, 2.0f, 0);
			GunModel.setTPOff(3, 0, 0);
			GunModel.setFlamePos(21.9F, -6.5F, 0f);
			GunModel.setEjectPos(0.825f, -5.375f, -0.45f);
			GunModel.setRightHandPos(-11, -0.1f, -3.0f);
			GunModel.setRightHandRot(5, 0, -5);
			GunModel.setLeftHandPos(4.0f, 7.4f, 2.5f);
			GunModel.setLeftHandRot(10, 0, 0);
			break;
		case "m1carbine":
		case "m1carbinepara":
			GunModel.scale = 1.75f;
			GunModel.setSPos(1f, -3.75f, -0.01f);
			GunModel.setMOff(-5, 3.6f, 0);
			GunModel.setTPOff(1, -0.8f, 0);
			GunModel.setFlamePos(21.7f, -5.0f, 0.0f);
			GunModel.setEjectPos(5.9f, -3.9f, 0.6f);
			GunModel.setRightHandPos(-9f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setLeftHandPos(3.5f, 7.8f, 4.0f);
			GunModel.setLeftHandRot(0, 0, 0);
			// Mag1 gets 0 and Mag2 gets 1 here, the reverse of the thompsoninline and thompsonm1a1
			// pairing.
			GunModel.setAmmoType("Mag1", 0);
			GunModel.setAmmoType("Mag2", 1);
			break;
		case "colt":
		case "colt_auto":
			GunModel.scale = 2.25f;
			GunModel.setSPos(10.0f, -3.12f, -0.18f);
			GunModel.setMOff(-3, 6.8f, 0);
			GunModel.setTPOff(0, 0.5f, 0f);
			// A leading zero in a floating-point literal does not make it octal, so -07.74323f is
			// the same value as -7.74323f.
			GunModel.setFlamePos(0.00000f, -07.74323f, 4.35f);
			GunModel.setEjectPos(3.0f, -5.0f, -0.5f);
			GunModel.setRightHandPos(-7.0f, 0.72f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			// Both branches set the left-hand rotation to (-35, 0, 0), so only the left-hand
			// position depends on the name. colt_auto gets (1.5, 5.5, 8.52) and plain colt gets
			// (0, 6.5, 8.52).
			if (gun.resourceName.equalsIgnoreCase("colt_auto"))
			{
				GunModel.setLeftHandPos(1.5f, 5.5f, 8.52f);
				GunModel.setLeftHandRot(-35, 0, 0);
			}
			else
			{
				GunModel.setLeftHandPos(0, 6.5f, 8.52f);
				GunModel.setLeftHandRot(-35, 0, 0);
			}
			break;
		case "trenchgun":
			GunModel.scale = 1.6f;
			GunModel.setSPos(9f, -0.9f, -0.05f);
			GunModel.setMOff(-6, 2.0f, 0);
			GunModel.setTPOff(3.5f, -0.2f, 0);
			GunModel.setFlamePos(17.1F, -6.3F, 0f);
			GunModel.setEjectPos(1.0f, -5.5f, -0.45f);
			GunModel.setRightHandPos(-11, -0.1f, -3.0f);
			GunModel.setRightHandRot(5, 0, -5);
			GunModel.setLeftHandPos(4.0f, 7.4f, 2.5f);
			GunModel.setLeftHandRot(10, 0, 0);
			break;
		// This body calls neither hand-rotation setter nor setMGOff, so all three keep their
		// earlier values. Its setMOff x value of 8.0 is one of the few positive ones.
		case "greasegun":
			GunModel.scale = 1.5f;
			GunModel.setSPos(8.0f, -1.4f, -0.47f);
			GunModel.setMOff(8.0f, 0, 0);
			GunModel.setTPOff(6.0f, -1.1f, 0.0f);
			GunModel.setFlamePos(10.9f, -4.9f, 0.3f);
			GunModel.setEjectPos(1.4f, -4.9f, -0.5f);
			GunModel.setLeftHandPos(2.3f, 7.62f, 4.22f);
			GunModel.setRightHandPos(-10, 0.72f, -2f);
			break;
		case "thompsonann":
			GunModel.scale = 1.2f;
			GunModel.setSPos(11.0f, -1.6f, -0.19f);
			GunModel.setMOff(0.0f, -0.5f, 0.0f);
			GunModel.setTPOff(1f, -1.5f, 0.0f);
			GunModel.setFlamePos(16.79998f, -6.099998f, 0.15f);
			GunModel.setEjectPos(3.999999f, -5.4f, -0.4999996f);
			GunModel.setLeftHandPos(6.800000f, 7.4f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-8.999995f, 0.1f, -2.0f);
			GunModel.setRightHandRot(0, 0, 0);
			GunModel.setMGOff(0, 0, 0);
			break;
		// This body also sets no hand rotations and no setMGOff. Its ammo pairs match
		// thompsoninline's first two, with Mag1 to 1 and Mag2 to 0.
		case "thompsonm1a1":
			GunModel.scale = 1.2f;
			GunModel.setSPos(11.0f, -1.4f, -0.19f);
			GunModel.setMOff(0.0f, -0.5f, 0.0f);
			GunModel.setTPOff(1.7f, -1.5f, 0.0f);
			GunModel.setFlamePos(0f, -20.3387f, 5);
			GunModel.setEjectPos(4.0f, -5.5f, 0.4f);
			GunModel.setLeftHandPos(6.500000f, 7.2f, 4);
			GunModel.setRightHandPos(-9, 0.1f, -2.0f);
			GunModel.setAmmoType("Mag1", 1);
			GunModel.setAmmoType("Mag2", 0);
			break;
		case "mendoza":
			GunModel.scale = 2.2f;
			GunModel.setSPos(9.0f, -1.36f, 0.84f);
			GunModel.setMOff(1.0f, 8.0f, -2.0F);
			GunModel.setTPOff(1.0f, 1.5f, 0.0f);
			GunModel.setFlamePos(15.65002f, -7.000008f, 0.35f);
			GunModel.setEjectPos(-0.3000001f, -5.625001f, 0.4f);
			GunModel.setLeftHandPos(2.0f, 7.0f, 3.8f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-12.0f, 0.0f, -2.7f);
			// The right-hand rotation here is negative (-12), as in baraa (-11). Most bodies pass
			// 0, 5 or 10.
			GunModel.setRightHandRot(-12, 0, 0);
			GunModel.setMGOff(14, -6.6F, 2);
			break;
		case "baraa":
			GunModel.scale = 3.0f;
			GunModel.setSPos(6.0f, -0.03f, 0.17f);
			GunModel.setMOff(-11, 11f, 1.13f);
			GunModel.setTPOff(0.0f, 2.2f, 0.0f);
			GunModel.setFlamePos(12.9F, -5.399999F, -0.3f);
			// The setEjectPos x value of -13.7 is the most negative in the table, with y and z
			// both 0.
			GunModel.setEjectPos(-13.7f, 0.0f, 0.0F);
			GunModel.setLeftHandPos(4.300001f, 6.8f, 3.420001f);
			GunModel.setLeftHandRot(0, 0, 0);
			GunModel.setRightHandPos(-11f, 0.22f, -2);
			GunModel.setRightHandRot(-11, 0, 0);
			GunModel.setMGOff(14, -5, 0);
			break;
		// The setters run in a different order here, with setMOff and setTPOff before setSPos.
		// This body sets no hand rotations, so those keep their earlier values.
		case "bar":
			GunModel.scale = 1.0f;
			GunModel.setMOff(-7, -2F, -1.0F);
			GunModel.setTPOff(0.0F, -2.2F, 0.0F);
			GunModel.setSPos(3.0F, -3.8F, 0.395F);
			GunModel.setFlamePos(37.8F, -5.0F, 0.4F);
			GunModel.setEjectPos(9F, -4.2F, -0.225F);
			GunModel.setLeftHandPos(3f, 8f, 4f);
			GunModel.setRightHandPos(-9F, 0.7F, -2F);
			GunModel.setMGOff(-8f, -2.4f, 2f);
			break;
		// Five garand names share this body. It calls no rotation setters, no setMGOff and no
		// setAmmoType, so all of those keep their earlier values.
		case "garand":
		case "garandt20":
		case "garandt20e2":
		case "garandt20e2s":
		case "garandt26":
			GunModel.scale = 3.0f;
			GunModel.setMOff(-13.5f, 12f, 0.9F);
			GunModel.setSPos(5f, -2.5f, 0.44f);
			GunModel.setTPOff(-1f, 2.15f, -0.5f);
			GunModel.setFlamePos(15.5F, -5.4F, -0.3f);
			GunModel.setLeftHandPos(6.5f, 6.8f, 4f);
			GunModel.setRightHandPos(-11f, 1f, -2.4f);
			GunModel.setEjectPos(3.8f, -4.8f, -0.5f);
			// Nothing follows this break inside the switch, so it does not change control flow
			// now. It does stop garand from falling through into any case added after it.
			break;
		}
	}
}
