/*
 * Builds the outlines of the game map's regions as android.graphics.Path objects and the paints
 * used to draw them. Each build method takes one scale factor, multiplies a fixed list of base
 * vertices (x from 0 to 612, y from 0 to 608) by it, rounds each product to a whole number and
 * passes it to a new Path as moveTo/lineTo steps, ending with close(). Because every vertex is
 * scaled about the origin, outlines built with the same scale keep their relative positions on one
 * canvas. Neighbouring outlines repeat or nearly repeat each other's border vertices. The paint
 * helpers share one set of stroke settings and differ only in colour, which lookupColor picks from
 * a colour number and a map id. The class has no fields, so calls can come in any order and each
 * returns a newly allocated object.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Builds the scaled outlines of the map regions as android.graphics.Path
 * objects, and the paints used to draw them. The comments name the outlines by region letter:
 * countries 1..17 (the ids of CountryData) are regions N, V, O, T, Y, Z, R, P, S, X, AA, AB, U,
 * W, Q, L and M, and the neutral regions 1..11 are A..K; "buildRegionN" is buildCountryPath1.
 */
public class RegionPaths {

	/**
	 * Outlines a region in the bottom-left corner. It runs up the left edge (x = 0) from y = 608
	 * to y = 393, across the bottom edge (y = 608) from x = 0 to x = 246, and along an inland
	 * border between the two. At scale 1.5 the first inland vertex (127, 399) becomes (191, 599),
	 * because 190.5 and 598.5 both round up.
	 */
	public static android.graphics.Path buildNeutralPath1(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		// The x of 0 is written as a literal rather than rounded from 0 * scale, which gives the
		// same 0 for any scale, so this vertex stays on the left edge. buildCountryPath1 starts at
		// the same point (0, 393) and runs its next edge to (127, 398), one unit from this
		// outline's (127, 399).
		path.moveTo((float) 0, (float) Math.round(393 * scale));
		// Math.round on a double returns a long, which is cast to float because Path takes float
		// coordinates, so every vertex lands on a whole pixel. Halves round toward positive
		// infinity: 132 * 0.5 = 66.0 stays 66 and 147 * 0.5 = 73.5 becomes 74. With a negative
		// scale the shape is mirrored through the origin, and -0.5 rounds to 0.
		path.lineTo((float) Math.round(127 * scale),
				(float) Math.round(399 * scale));
		path.lineTo((float) Math.round(132 * scale),
				(float) Math.round(413 * scale));
		path.lineTo((float) Math.round(147 * scale),
				(float) Math.round(425 * scale));
		path.lineTo((float) Math.round(146 * scale),
				(float) Math.round(437 * scale));
		path.lineTo((float) Math.round(152 * scale),
				(float) Math.round(444 * scale));
		path.lineTo((float) Math.round(152 * scale),
				(float) Math.round(447 * scale));
		path.lineTo((float) Math.round(148 * scale),
				(float) Math.round(456 * scale));
		path.lineTo((float) Math.round(150 * scale),
				(float) Math.round(485 * scale));
		// From (150, 485) the border turns south-east and gains height quickly. At scale 0.5 the
		// pair (169, 502) becomes (85, 251), since 84.5 rounds up and 251 is exact.
		path.lineTo((float) Math.round(169 * scale),
				(float) Math.round(502 * scale));
		path.lineTo((float) Math.round(174 * scale),
				(float) Math.round(516 * scale));
		path.lineTo((float) Math.round(177 * scale),
				(float) Math.round(538 * scale));
		path.lineTo((float) Math.round(181 * scale),
				(float) Math.round(545 * scale));
		path.lineTo((float) Math.round(185 * scale),
				(float) Math.round(546 * scale));
		path.lineTo((float) Math.round(190 * scale),
				(float) Math.round(556 * scale));
		path.lineTo((float) Math.round(210 * scale),
				(float) Math.round(566 * scale));
		// (246, 608) reaches the bottom edge. The next two steps run along that edge back to x = 0
		// and then up the left edge.
		path.lineTo((float) Math.round(246 * scale),
				(float) Math.round(608 * scale));
		path.lineTo((float) 0, (float) Math.round(608 * scale));
		// Ending on the start point (0, 393) means close() adds only a zero-length segment, so the
		// shape is fully described by the listed vertices.
		path.lineTo((float) 0, (float) Math.round(393 * scale));
		// close() marks the contour as closed. A stroke then joins the last and first points with
		// the paint's join style instead of drawing two end caps.
		path.close();
		// Nothing is cached: each call allocates and returns a new Path. A caller may transform,
		// offset or reset the returned object without changing what later calls return.
		return path;
	}

	/**
	 * Outlines the top-right region. It touches the right edge (x = 612) from y = 0 to y = 368. It
	 * touches the top edge (y = 0) in two stretches, x 516..612 and x 420..493, with a notch
	 * between them that dips to y = 47. Its long south-western side traces the same border as
	 * buildCountryPath3, one to three units away. For example, (552, 266) here sits against (552,
	 * 264) there.
	 */
	public static android.graphics.Path buildNeutralPath2(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		// The start and end point (565, 375) is also a vertex of buildCountryPath3, so the two
		// outlines meet exactly at this corner.
		path.moveTo((float) Math.round(565 * scale),
				(float) Math.round(375 * scale));
		path.lineTo((float) Math.round(600 * scale),
				(float) Math.round(364 * scale));
		path.lineTo((float) Math.round(612 * scale),
				(float) Math.round(368 * scale));
		// x = 612 is the largest base x in this class, so at scale s this edge lands at round(612
		// * s): 306 at s = 0.5, 918 at s = 1.5.
		path.lineTo((float) Math.round(612 * scale), (float) 0);
		// The y of 0 is written as a literal, like the x of 0 in the left-edge regions, pinning
		// this stretch to the top edge for any scale.
		path.lineTo((float) Math.round(516 * scale), (float) 0);
		// From here to (493, 0) the outline leaves the top edge and comes back to it. This cuts a
		// notch out of the region whose lowest point is (484, 47).
		path.lineTo((float) Math.round(518 * scale),
				(float) Math.round(8 * scale));
		path.lineTo((float) Math.round(523 * scale),
				(float) Math.round(18 * scale));
		path.lineTo((float) Math.round(525 * scale),
				(float) Math.round(22 * scale));
		path.lineTo((float) Math.round(519 * scale),
				(float) Math.round(24 * scale));
		path.lineTo((float) Math.round(510 * scale),
				(float) Math.round(43 * scale));
		path.lineTo((float) Math.round(507 * scale),
				(float) Math.round(44 * scale));
		path.lineTo((float) Math.round(500 * scale),
				(float) Math.round(45 * scale));
		// Rounding can merge neighbouring vertices. At scale 0.5, (500, 45) and (499, 45) both
		// become (250, 23), because 249.5 and 22.5 round up. The result is a zero-length segment,
		// which Path accepts.
		path.lineTo((float) Math.round(499 * scale),
				(float) Math.round(45 * scale));
		path.lineTo((float) Math.round(495 * scale),
				(float) Math.round(45 * scale));
		path.lineTo((float) Math.round(484 * scale),
				(float) Math.round(47 * scale));
		path.lineTo((float) Math.round(482 * scale),
				(float) Math.round(38 * scale));
		path.lineTo((float) Math.round(481 * scale),
				(float) Math.round(31 * scale));
		path.lineTo((float) Math.round(481 * scale),
				(float) Math.round(21 * scale));
		path.lineTo((float) Math.round(489 * scale),
				(float) Math.round(9 * scale));
		path.lineTo((float) Math.round(493 * scale), (float) 0);
		// The second stretch of the top edge runs from x = 493 to x = 420. After it the outline
		// turns south into the map's interior.
		path.lineTo((float) Math.round(420 * scale), (float) 0);
		path.lineTo((float) Math.round(424 * scale),
				(float) Math.round(20 * scale));
		path.lineTo((float) Math.round(411 * scale),
				(float) Math.round(23 * scale));
		path.lineTo((float) Math.round(406 * scale),
				(float) Math.round(18 * scale));
		path.lineTo((float) Math.round(398 * scale),
				(float) Math.round(19 * scale));
		path.lineTo((float) Math.round(386 * scale),
				(float) Math.round(26 * scale));
		path.lineTo((float) Math.round(386 * scale),
				(float) Math.round(34 * scale));
		path.lineTo((float) Math.round(375 * scale),
				(float) Math.round(34 * scale));
		path.lineTo((float) Math.round(375 * scale),
				(float) Math.round(38 * scale));
		path.lineTo((float) Math.round(382 * scale),
				(float) Math.round(43 * scale));
		path.lineTo((float) Math.round(391 * scale),
				(float) Math.round(63 * scale));
		path.lineTo((float) Math.round(397 * scale),
				(float) Math.round(68 * scale));
		path.lineTo((float) Math.round(407 * scale),
				(float) Math.round(69 * scale));
		path.lineTo((float) Math.round(404 * scale),
				(float) Math.round(79 * scale));
		path.lineTo((float) Math.round(405 * scale),
				(float) Math.round(88 * scale));
		path.lineTo((float) Math.round(422 * scale),
				(float) Math.round(81 * scale));
		path.lineTo((float) Math.round(436 * scale),
				(float) Math.round(100 * scale));
		path.lineTo((float) Math.round(423 * scale),
				(float) Math.round(106 * scale));
		path.lineTo((float) Math.round(412 * scale),
				(float) Math.round(104 * scale));
		path.lineTo((float) Math.round(409 * scale),
				(float) Math.round(115 * scale));
		path.lineTo((float) Math.round(410 * scale),
				(float) Math.round(118 * scale));
		path.lineTo((float) Math.round(420 * scale),
				(float) Math.round(118 * scale));
		path.lineTo((float) Math.round(420 * scale),
				(float) Math.round(127 * scale));
		path.lineTo((float) Math.round(424 * scale),
				(float) Math.round(135 * scale));
		path.lineTo((float) Math.round(428 * scale),
				(float) Math.round(135 * scale));
		path.lineTo((float) Math.round(427 * scale),
				(float) Math.round(138 * scale));
		path.lineTo((float) Math.round(428 * scale),
				(float) Math.round(163 * scale));
		// From (436, 161) to (587, 342) these vertices shadow buildCountryPath3's list. That list
		// has (437, 159), (452, 146) and (463, 145) where this one has (436, 161), (452, 149) and
		// (463, 147), so the two outlines trace nearly the same border a few units apart.
		path.lineTo((float) Math.round(436 * scale),
				(float) Math.round(161 * scale));
		path.lineTo((float) Math.round(452 * scale),
				(float) Math.round(149 * scale));
		path.lineTo((float) Math.round(463 * scale),
				(float) Math.round(147 * scale));
		path.lineTo((float) Math.round(466 * scale),
				(float) Math.round(144 * scale));
		path.lineTo((float) Math.round(474 * scale),
				(float) Math.round(143 * scale));
		path.lineTo((float) Math.round(480 * scale),
				(float) Math.round(149 * scale));
		path.lineTo((float) Math.round(495 * scale),
				(float) Math.round(155 * scale));
		path.lineTo((float) Math.round(500 * scale),
				(float) Math.round(155 * scale));
		path.lineTo((float) Math.round(500 * scale),
				(float) Math.round(153 * scale));
		path.lineTo((float) Math.round(503 * scale),
				(float) Math.round(154 * scale));
		path.lineTo((float) Math.round(512 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(526 * scale),
				(float) Math.round(170 * scale));
		path.lineTo((float) Math.round(535 * scale),
				(float) Math.round(171 * scale));
		path.lineTo((float) Math.round(537 * scale),
				(float) Math.round(180 * scale));
		path.lineTo((float) Math.round(538 * scale),
				(float) Math.round(180 * scale));
		path.lineTo((float) Math.round(538 * scale),
				(float) Math.round(206 * scale));
		path.lineTo((float) Math.round(536 * scale),
				(float) Math.round(212 * scale));
		path.lineTo((float) Math.round(532 * scale),
				(float) Math.round(216 * scale));
		path.lineTo((float) Math.round(530 * scale),
				(float) Math.round(216 * scale));
		path.lineTo((float) Math.round(530 * scale),
				(float) Math.round(223 * scale));
		path.lineTo((float) Math.round(535 * scale),
				(float) Math.round(227 * scale));
		path.lineTo((float) Math.round(535 * scale),
				(float) Math.round(234 * scale));
		path.lineTo((float) Math.round(534 * scale),
				(float) Math.round(234 * scale));
		// (538, 259) and (552, 266) correspond to buildCountryPath3's (538, 256) and (552, 264).
		// The offset here is 2 to 3 base units, which becomes 3 to 5 pixels at scale 1.5.
		path.lineTo((float) Math.round(538 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(552 * scale),
				(float) Math.round(266 * scale));
		path.lineTo((float) Math.round(553 * scale),
				(float) Math.round(275 * scale));
		path.lineTo((float) Math.round(545 * scale),
				(float) Math.round(292 * scale));
		path.lineTo((float) Math.round(543 * scale),
				(float) Math.round(293 * scale));
		path.lineTo((float) Math.round(543 * scale),
				(float) Math.round(295 * scale));
		path.lineTo((float) Math.round(551 * scale),
				(float) Math.round(302 * scale));
		path.lineTo((float) Math.round(552 * scale),
				(float) Math.round(308 * scale));
		path.lineTo((float) Math.round(567 * scale),
				(float) Math.round(319 * scale));
		path.lineTo((float) Math.round(576 * scale),
				(float) Math.round(321 * scale));
		path.lineTo((float) Math.round(580 * scale),
				(float) Math.round(336 * scale));
		path.lineTo((float) Math.round(585 * scale),
				(float) Math.round(337 * scale));
		path.lineTo((float) Math.round(587 * scale),
				(float) Math.round(342 * scale));
		path.lineTo((float) Math.round(570 * scale),
				(float) Math.round(353 * scale));
		// Returns to the start (565, 375) before close(). This is the corner shared exactly with
		// buildCountryPath3.
		path.lineTo((float) Math.round(565 * scale),
				(float) Math.round(375 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines a region hanging from the top edge (y = 0) between x = 145 and x = 351, whose lower
	 * border reaches y = 142. Its south-eastern stretch, from (346, 135) through (306, 132) to
	 * (295, 114), lies along buildCountryPath3's northern vertices. Its south-western stretch,
	 * (285, 109) to (255, 80), lies within one unit of buildCountryPath6's (285, 108) to (256,
	 * 81).
	 */
	public static android.graphics.Path buildNeutralPath3(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		// Starts on the top edge at x = 351. The outline first runs down and south, then west
		// along its lower border, and finally back up to the top edge at x = 145.
		path.moveTo((float) Math.round(351 * scale), (float) 0);
		path.lineTo((float) Math.round(353 * scale),
				(float) Math.round(2 * scale));
		path.lineTo((float) Math.round(352 * scale),
				(float) Math.round(8 * scale));
		path.lineTo((float) Math.round(349 * scale),
				(float) Math.round(11 * scale));
		path.lineTo((float) Math.round(341 * scale),
				(float) Math.round(9 * scale));
		path.lineTo((float) Math.round(328 * scale),
				(float) Math.round(29 * scale));
		path.lineTo((float) Math.round(328 * scale),
				(float) Math.round(36 * scale));
		path.lineTo((float) Math.round(330 * scale),
				(float) Math.round(37 * scale));
		path.lineTo((float) Math.round(337 * scale),
				(float) Math.round(47 * scale));
		path.lineTo((float) Math.round(338 * scale),
				(float) Math.round(62 * scale));
		path.lineTo((float) Math.round(347 * scale),
				(float) Math.round(77 * scale));
		path.lineTo((float) Math.round(352 * scale),
				(float) Math.round(80 * scale));
		path.lineTo((float) Math.round(358 * scale),
				(float) Math.round(91 * scale));
		path.lineTo((float) Math.round(361 * scale),
				(float) Math.round(99 * scale));
		path.lineTo((float) Math.round(374 * scale),
				(float) Math.round(106 * scale));
		path.lineTo((float) Math.round(374 * scale),
				(float) Math.round(109 * scale));
		path.lineTo((float) Math.round(367 * scale),
				(float) Math.round(111 * scale));
		path.lineTo((float) Math.round(362 * scale),
				(float) Math.round(118 * scale));
		path.lineTo((float) Math.round(359 * scale),
				(float) Math.round(131 * scale));
		path.lineTo((float) Math.round(353 * scale),
				(float) Math.round(131 * scale));
		path.lineTo((float) Math.round(355 * scale),
				(float) Math.round(142 * scale));
		path.lineTo((float) Math.round(346 * scale),
				(float) Math.round(135 * scale));
		path.lineTo((float) Math.round(344 * scale),
				(float) Math.round(135 * scale));
		path.lineTo((float) Math.round(344 * scale),
				(float) Math.round(132 * scale));
		path.lineTo((float) Math.round(347 * scale),
				(float) Math.round(131 * scale));
		path.lineTo((float) Math.round(348 * scale),
				(float) Math.round(126 * scale));
		path.lineTo((float) Math.round(346 * scale),
				(float) Math.round(123 * scale));
		// (339, 121), (338, 122) and (333, 123) match buildCountryPath3's (339, 121), (338, 123)
		// and (333, 123) to within a unit. Rounding at small scales makes them coincide: at scale
		// 0.5, (338, 122) and (338, 123) become (169, 61) and (169, 62).
		path.lineTo((float) Math.round(339 * scale),
				(float) Math.round(121 * scale));
		path.lineTo((float) Math.round(338 * scale),
				(float) Math.round(122 * scale));
		path.lineTo((float) Math.round(333 * scale),
				(float) Math.round(123 * scale));
		path.lineTo((float) Math.round(329 * scale),
				(float) Math.round(127 * scale));
		path.lineTo((float) Math.round(328 * scale),
				(float) Math.round(131 * scale));
		path.lineTo((float) Math.round(325 * scale),
				(float) Math.round(133 * scale));
		path.lineTo((float) Math.round(306 * scale),
				(float) Math.round(132 * scale));
		path.lineTo((float) Math.round(295 * scale),
				(float) Math.round(114 * scale));
		path.lineTo((float) Math.round(285 * scale),
				(float) Math.round(109 * scale));
		path.lineTo((float) Math.round(281 * scale),
				(float) Math.round(93 * scale));
		path.lineTo((float) Math.round(274 * scale),
				(float) Math.round(85 * scale));
		path.lineTo((float) Math.round(262 * scale),
				(float) Math.round(83 * scale));
		path.lineTo((float) Math.round(255 * scale),
				(float) Math.round(80 * scale));
		path.lineTo((float) Math.round(257 * scale),
				(float) Math.round(76 * scale));
		path.lineTo((float) Math.round(251 * scale),
				(float) Math.round(61 * scale));
		path.lineTo((float) Math.round(219 * scale),
				(float) Math.round(30 * scale));
		path.lineTo((float) Math.round(207 * scale),
				(float) Math.round(24 * scale));
		path.lineTo((float) Math.round(201 * scale),
				(float) Math.round(16 * scale));
		path.lineTo((float) Math.round(186 * scale),
				(float) Math.round(14 * scale));
		path.lineTo((float) Math.round(183 * scale),
				(float) Math.round(13 * scale));
		path.lineTo((float) Math.round(180 * scale),
				(float) Math.round(13 * scale));
		path.lineTo((float) Math.round(175 * scale),
				(float) Math.round(16 * scale));
		path.lineTo((float) Math.round(166 * scale),
				(float) Math.round(17 * scale));
		path.lineTo((float) Math.round(163 * scale),
				(float) Math.round(21 * scale));
		path.lineTo((float) Math.round(155 * scale),
				(float) Math.round(22 * scale));
		path.lineTo((float) Math.round(151 * scale),
				(float) Math.round(18 * scale));
		path.lineTo((float) Math.round(153 * scale),
				(float) Math.round(13 * scale));
		// (145, 0) returns to the top edge. The next lineTo runs along it back to the start, so
		// this edge is drawn explicitly and not left to close().
		path.lineTo((float) Math.round(145 * scale), (float) 0);
		path.lineTo((float) Math.round(351 * scale), (float) 0);
		path.close();
		return path;
	}

	/**
	 * Outlines the small corner region whose corner is the origin. It covers the left edge from y
	 * = 0 to 66 and the top edge from x = 0 to 100. Its lower border from (39, 67) to (72, 52)
	 * uses the same six vertices as buildCountryPath6, so the two outlines meet exactly along that
	 * stretch.
	 */
	public static android.graphics.Path buildNeutralPath4(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		// The origin stays at (0, 0) for every scale. All other vertices in this class move away
		// from or toward it as scale changes, which keeps every outline anchored to the top-left
		// of the canvas.
		path.moveTo((float) 0, (float) 0);
		path.lineTo((float) 0, (float) Math.round(66 * scale));
		path.lineTo((float) Math.round(15 * scale),
				(float) Math.round(57 * scale));
		path.lineTo((float) Math.round(32 * scale),
				(float) Math.round(59 * scale));
		path.lineTo((float) Math.round(39 * scale),
				(float) Math.round(66 * scale));
		path.lineTo((float) Math.round(39 * scale),
				(float) Math.round(67 * scale));
		// (49, 54), (50, 45), (62, 46), (64, 50) and (72, 52) appear in the same order in
		// buildCountryPath6. Equal base values round to equal pixels, so the border stays gap-free
		// at any scale.
		path.lineTo((float) Math.round(49 * scale),
				(float) Math.round(54 * scale));
		path.lineTo((float) Math.round(50 * scale),
				(float) Math.round(45 * scale));
		path.lineTo((float) Math.round(62 * scale),
				(float) Math.round(46 * scale));
		path.lineTo((float) Math.round(64 * scale),
				(float) Math.round(50 * scale));
		path.lineTo((float) Math.round(72 * scale),
				(float) Math.round(52 * scale));
		path.lineTo((float) Math.round(71 * scale),
				(float) Math.round(46 * scale));
		path.lineTo((float) Math.round(67 * scale),
				(float) Math.round(38 * scale));
		path.lineTo((float) Math.round(78 * scale),
				(float) Math.round(26 * scale));
		path.lineTo((float) Math.round(86 * scale),
				(float) Math.round(26 * scale));
		path.lineTo((float) Math.round(90 * scale),
				(float) Math.round(10 * scale));
		path.lineTo((float) Math.round(100 * scale), (float) 0);
		// The last vertex (100, 0) is on the top edge but is not the start. close() therefore
		// draws the final edge along y = 0 back to the origin. Without it a stroke would leave the
		// top edge out, though a fill would still cover the area.
		path.close();
		return path;
	}

	/**
	 * A small five-sided patch about 10 by 8 base units near (51, 151). At scale 0.5 its vertices
	 * become (23, 76), (26, 74), (28, 74), (28, 75), (26, 77) and (23, 78). The paints' fixed
	 * 2-pixel stroke is then a large share of the shape's size.
	 */
	public static android.graphics.Path buildNeutralPath5(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(46 * scale),
				(float) Math.round(151 * scale));
		path.lineTo((float) Math.round(52 * scale),
				(float) Math.round(147 * scale));
		path.lineTo((float) Math.round(56 * scale),
				(float) Math.round(147 * scale));
		path.lineTo((float) Math.round(56 * scale),
				(float) Math.round(150 * scale));
		path.lineTo((float) Math.round(52 * scale),
				(float) Math.round(153 * scale));
		path.lineTo((float) Math.round(46 * scale),
				(float) Math.round(155 * scale));
		path.lineTo((float) Math.round(46 * scale),
				(float) Math.round(151 * scale));
		path.close();
		return path;
	}

	/**
	 * A thin sliver on the left edge between y = 154 and y = 167 that reaches x = 21. Only four
	 * edges are listed. The fifth, along x = 0 from (0, 165) back to (0, 154), is supplied by
	 * close().
	 */
	public static android.graphics.Path buildNeutralPath6(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) 0, (float) Math.round(154 * scale));
		path.lineTo((float) Math.round(14 * scale),
				(float) Math.round(161 * scale));
		path.lineTo((float) Math.round(21 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(20 * scale),
				(float) Math.round(167 * scale));
		path.lineTo((float) 0, (float) Math.round(165 * scale));
		// close() adds the left-edge segment here. The last lineTo ends at (0, 165), not on the
		// start.
		path.close();
		return path;
	}

	/**
	 * A 4 by 4 base-unit square with corners (15, 126) and (19, 130). At scale 0.25 the x values
	 * 3.75 and 4.75 round to 4 and 5, and the y values 31.5 and 32.5 round to 32 and 33, which
	 * leaves a 1 by 1 pixel square.
	 */
	public static android.graphics.Path buildNeutralPath7(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(15 * scale),
				(float) Math.round(130 * scale));
		path.lineTo((float) Math.round(15 * scale),
				(float) Math.round(126 * scale));
		path.lineTo((float) Math.round(19 * scale),
				(float) Math.round(126 * scale));
		path.lineTo((float) Math.round(19 * scale),
				(float) Math.round(130 * scale));
		path.lineTo((float) Math.round(15 * scale),
				(float) Math.round(130 * scale));
		path.close();
		return path;
	}

	/**
	 * Another 4 by 4 square, with corners (11, 111) and (15, 115), built like buildNeutralPath7.
	 * At scale 1.5 the products 16.5, 22.5, 166.5 and 172.5 all round up, giving a 6 by 6 pixel
	 * square from (17, 167) to (23, 173).
	 */
	public static android.graphics.Path buildNeutralPath8(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(11 * scale),
				(float) Math.round(111 * scale));
		path.lineTo((float) Math.round(15 * scale),
				(float) Math.round(111 * scale));
		path.lineTo((float) Math.round(15 * scale),
				(float) Math.round(115 * scale));
		path.lineTo((float) Math.round(11 * scale),
				(float) Math.round(115 * scale));
		path.lineTo((float) Math.round(11 * scale),
				(float) Math.round(111 * scale));
		path.close();
		return path;
	}

	/**
	 * A five-vertex patch spanning x 25..29 and y 75..81. The point (26, 78) sets its lower-left
	 * side in from the corner before the outline returns to (25, 75).
	 */
	public static android.graphics.Path buildNeutralPath9(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(25 * scale),
				(float) Math.round(75 * scale));
		path.lineTo((float) Math.round(29 * scale),
				(float) Math.round(75 * scale));
		path.lineTo((float) Math.round(29 * scale),
				(float) Math.round(79 * scale));
		// At scale 0.5, (26, 81) and (26, 78) become (13, 41) and (13, 39), because 40.5 rounds
		// up. The small step between them stays two pixels high.
		path.lineTo((float) Math.round(26 * scale),
				(float) Math.round(81 * scale));
		path.lineTo((float) Math.round(26 * scale),
				(float) Math.round(78 * scale));
		path.lineTo((float) Math.round(25 * scale),
				(float) Math.round(75 * scale));
		path.close();
		return path;
	}

	/**
	 * A six-vertex patch spanning x 32..41 and y 90..95. The steps through (34, 93) and (32, 93)
	 * cut off its lower-left corner.
	 */
	public static android.graphics.Path buildNeutralPath10(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(32 * scale),
				(float) Math.round(91 * scale));
		path.lineTo((float) Math.round(41 * scale),
				(float) Math.round(90 * scale));
		path.lineTo((float) Math.round(41 * scale),
				(float) Math.round(95 * scale));
		path.lineTo((float) Math.round(35 * scale),
				(float) Math.round(95 * scale));
		path.lineTo((float) Math.round(34 * scale),
				(float) Math.round(93 * scale));
		path.lineTo((float) Math.round(32 * scale),
				(float) Math.round(93 * scale));
		path.lineTo((float) Math.round(32 * scale),
				(float) Math.round(91 * scale));
		path.close();
		return path;
	}

	/**
	 * A narrow patch 3 base units wide (x 29..32) and 7 tall (y 100..107). At scale 0.5 its x
	 * values 14.5, 15, 16 and 15.5 round to 15, 15, 16 and 16, so it becomes a single pixel wide.
	 */
	public static android.graphics.Path buildNeutralPath11(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(29 * scale),
				(float) Math.round(107 * scale));
		path.lineTo((float) Math.round(30 * scale),
				(float) Math.round(100 * scale));
		path.lineTo((float) Math.round(32 * scale),
				(float) Math.round(100 * scale));
		path.lineTo((float) Math.round(32 * scale),
				(float) Math.round(106 * scale));
		path.lineTo((float) Math.round(31 * scale),
				(float) Math.round(107 * scale));
		path.lineTo((float) Math.round(29 * scale),
				(float) Math.round(107 * scale));
		path.close();
		return path;
	}

	/**
	 * A tiny four-sided outline, 4 base units wide at the top (x 380..384 at y 365) and 1 unit
	 * wide at the bottom (x 381..382 at y 375). At scale 0.5 both bottom vertices round to (191,
	 * 188), because 190.5 and 187.5 round up, so the shape becomes a triangle.
	 */
	public static android.graphics.Path buildCountryPath16(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(380 * scale),
				(float) Math.round(365 * scale));
		path.lineTo((float) Math.round(384 * scale),
				(float) Math.round(365 * scale));
		path.lineTo((float) Math.round(382 * scale),
				(float) Math.round(375 * scale));
		path.lineTo((float) Math.round(381 * scale),
				(float) Math.round(375 * scale));
		path.lineTo((float) Math.round(380 * scale),
				(float) Math.round(365 * scale));
		path.close();
		return path;
	}

	/**
	 * A ten-vertex outline spanning x 109..144 and y 178..193. buildCountryPath6 builds a second
	 * contour over much of the same area, running from (117, 183) to (144, 178). Where both are
	 * filled on one canvas, the one drawn later covers the other.
	 */
	public static android.graphics.Path buildCountryPath17(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(109 * scale),
				(float) Math.round(185 * scale));
		path.lineTo((float) Math.round(113 * scale),
				(float) Math.round(182 * scale));
		// (144, 178) is the north-east corner and also a vertex of buildCountryPath6's second
		// contour. There the two outlines share an exact point.
		path.lineTo((float) Math.round(144 * scale),
				(float) Math.round(178 * scale));
		path.lineTo((float) Math.round(143 * scale),
				(float) Math.round(181 * scale));
		path.lineTo((float) Math.round(136 * scale),
				(float) Math.round(184 * scale));
		path.lineTo((float) Math.round(137 * scale),
				(float) Math.round(187 * scale));
		path.lineTo((float) Math.round(137 * scale),
				(float) Math.round(189 * scale));
		path.lineTo((float) Math.round(127 * scale),
				(float) Math.round(193 * scale));
		path.lineTo((float) Math.round(116 * scale),
				(float) Math.round(193 * scale));
		path.lineTo((float) Math.round(111 * scale),
				(float) Math.round(190 * scale));
		path.lineTo((float) Math.round(109 * scale),
				(float) Math.round(185 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines a region on the left edge from y = 227 to y = 393, bounded inland by a border that
	 * reaches x = 131. Its first edge runs one unit from buildNeutralPath1's first edge. Its
	 * eastern stretch follows buildCountryPath15's vertices (131, 295), (131, 284), (128, 281) and
	 * (128, 270).
	 */
	public static android.graphics.Path buildCountryPath1(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) 0, (float) Math.round(393 * scale));
		// (127, 398), (127, 394) and (130, 395) form a small step where this region meets
		// buildNeutralPath1 and buildCountryPath10's south-west side.
		path.lineTo((float) Math.round(127 * scale),
				(float) Math.round(398 * scale));
		path.lineTo((float) Math.round(127 * scale),
				(float) Math.round(394 * scale));
		path.lineTo((float) Math.round(130 * scale),
				(float) Math.round(395 * scale));
		path.lineTo((float) Math.round(130 * scale),
				(float) Math.round(386 * scale));
		// The outline climbs to (95, 278) and turns back to (114, 318), forming a narrow spike
		// that points up and to the left.
		path.lineTo((float) Math.round(101 * scale),
				(float) Math.round(305 * scale));
		path.lineTo((float) Math.round(96 * scale),
				(float) Math.round(295 * scale));
		path.lineTo((float) Math.round(95 * scale),
				(float) Math.round(278 * scale));
		path.lineTo((float) Math.round(114 * scale),
				(float) Math.round(318 * scale));
		path.lineTo((float) Math.round(118 * scale),
				(float) Math.round(319 * scale));
		path.lineTo((float) Math.round(122 * scale),
				(float) Math.round(314 * scale));
		path.lineTo((float) Math.round(126 * scale),
				(float) Math.round(301 * scale));
		// From (131, 295) the next four vertices are shared with buildCountryPath15. At scale 0.5
		// both outlines put (131, 295) at (66, 148), since 65.5 and 147.5 round up.
		path.lineTo((float) Math.round(131 * scale),
				(float) Math.round(295 * scale));
		path.lineTo((float) Math.round(131 * scale),
				(float) Math.round(284 * scale));
		path.lineTo((float) Math.round(128 * scale),
				(float) Math.round(281 * scale));
		path.lineTo((float) Math.round(128 * scale),
				(float) Math.round(270 * scale));
		path.lineTo((float) Math.round(124 * scale),
				(float) Math.round(262 * scale));
		path.lineTo((float) Math.round(122 * scale),
				(float) Math.round(258 * scale));
		path.lineTo((float) Math.round(113 * scale),
				(float) Math.round(257 * scale));
		path.lineTo((float) Math.round(113 * scale),
				(float) Math.round(256 * scale));
		path.lineTo((float) Math.round(101 * scale),
				(float) Math.round(256 * scale));
		path.lineTo((float) Math.round(100 * scale),
				(float) Math.round(252 * scale));
		path.lineTo((float) Math.round(96 * scale),
				(float) Math.round(252 * scale));
		path.lineTo((float) Math.round(91 * scale),
				(float) Math.round(254 * scale));
		path.lineTo((float) Math.round(92 * scale),
				(float) Math.round(248 * scale));
		path.lineTo((float) Math.round(81 * scale),
				(float) Math.round(243 * scale));
		path.lineTo((float) Math.round(80 * scale),
				(float) Math.round(243 * scale));
		path.lineTo((float) Math.round(56 * scale),
				(float) Math.round(247 * scale));
		path.lineTo((float) Math.round(28 * scale),
				(float) Math.round(239 * scale));
		// (0, 227) puts the top of this region on the left edge. The next lineTo runs down that
		// edge back to the start.
		path.lineTo((float) 0, (float) Math.round(227 * scale));
		path.lineTo((float) 0, (float) Math.round(393 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines the largest region here: 116 coordinate pairs spanning x 289..587 and y 118..375.
	 * Three sides trace neighbours' borders within a few units. The west side, from (348, 295) to
	 * (306, 186), runs against buildCountryPath8. The north side, from (297, 118) to (348, 130),
	 * runs against buildNeutralPath3. The north-east side, from (437, 159) to (565, 375), runs
	 * against buildNeutralPath2.
	 */
	public static android.graphics.Path buildCountryPath3(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(348 * scale),
				(float) Math.round(295 * scale));
		// From (348, 295) up to (306, 186) the vertices mirror buildCountryPath8's east side in
		// reverse order. For example, (331, 255) and (313, 241) here sit against (331, 256) and
		// (310, 241) there.
		path.lineTo((float) Math.round(334 * scale),
				(float) Math.round(280 * scale));
		path.lineTo((float) Math.round(335 * scale),
				(float) Math.round(273 * scale));
		path.lineTo((float) Math.round(335 * scale),
				(float) Math.round(265 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(255 * scale));
		path.lineTo((float) Math.round(313 * scale),
				(float) Math.round(241 * scale));
		path.lineTo((float) Math.round(310 * scale),
				(float) Math.round(241 * scale));
		path.lineTo((float) Math.round(309 * scale),
				(float) Math.round(233 * scale));
		path.lineTo((float) Math.round(303 * scale),
				(float) Math.round(229 * scale));
		path.lineTo((float) Math.round(303 * scale),
				(float) Math.round(226 * scale));
		path.lineTo((float) Math.round(301 * scale),
				(float) Math.round(225 * scale));
		path.lineTo((float) Math.round(301 * scale),
				(float) Math.round(220 * scale));
		path.lineTo((float) Math.round(304 * scale),
				(float) Math.round(212 * scale));
		path.lineTo((float) Math.round(315 * scale),
				(float) Math.round(200 * scale));
		path.lineTo((float) Math.round(314 * scale),
				(float) Math.round(196 * scale));
		path.lineTo((float) Math.round(312 * scale),
				(float) Math.round(196 * scale));
		path.lineTo((float) Math.round(313 * scale),
				(float) Math.round(189 * scale));
		path.lineTo((float) Math.round(306 * scale),
				(float) Math.round(186 * scale));
		path.lineTo((float) Math.round(298 * scale),
				(float) Math.round(173 * scale));
		// (291, 146) to (289, 124) is the region's west-most reach. No x in this outline is below
		// 289.
		path.lineTo((float) Math.round(291 * scale),
				(float) Math.round(146 * scale));
		path.lineTo((float) Math.round(291 * scale),
				(float) Math.round(128 * scale));
		path.lineTo((float) Math.round(289 * scale),
				(float) Math.round(128 * scale));
		path.lineTo((float) Math.round(289 * scale),
				(float) Math.round(124 * scale));
		path.lineTo((float) Math.round(291 * scale),
				(float) Math.round(123 * scale));
		path.lineTo((float) Math.round(293 * scale),
				(float) Math.round(123 * scale));
		path.lineTo((float) Math.round(295 * scale),
				(float) Math.round(118 * scale));
		path.lineTo((float) Math.round(297 * scale),
				(float) Math.round(118 * scale));
		// (306, 133) to (348, 130) follows buildNeutralPath3's lower border, which lists the same
		// points one unit away, such as (306, 132) and (329, 127).
		path.lineTo((float) Math.round(306 * scale),
				(float) Math.round(133 * scale));
		path.lineTo((float) Math.round(326 * scale),
				(float) Math.round(134 * scale));
		path.lineTo((float) Math.round(329 * scale),
				(float) Math.round(131 * scale));
		path.lineTo((float) Math.round(329 * scale),
				(float) Math.round(127 * scale));
		path.lineTo((float) Math.round(333 * scale),
				(float) Math.round(123 * scale));
		path.lineTo((float) Math.round(338 * scale),
				(float) Math.round(123 * scale));
		path.lineTo((float) Math.round(339 * scale),
				(float) Math.round(121 * scale));
		path.lineTo((float) Math.round(344 * scale),
				(float) Math.round(122 * scale));
		path.lineTo((float) Math.round(346 * scale),
				(float) Math.round(124 * scale));
		path.lineTo((float) Math.round(348 * scale),
				(float) Math.round(130 * scale));
		path.lineTo((float) Math.round(346 * scale),
				(float) Math.round(132 * scale));
		path.lineTo((float) Math.round(343 * scale),
				(float) Math.round(132 * scale));
		path.lineTo((float) Math.round(343 * scale),
				(float) Math.round(136 * scale));
		path.lineTo((float) Math.round(346 * scale),
				(float) Math.round(136 * scale));
		path.lineTo((float) Math.round(356 * scale),
				(float) Math.round(143 * scale));
		path.lineTo((float) Math.round(356 * scale),
				(float) Math.round(161 * scale));
		path.lineTo((float) Math.round(375 * scale),
				(float) Math.round(164 * scale));
		path.lineTo((float) Math.round(375 * scale),
				(float) Math.round(166 * scale));
		path.lineTo((float) Math.round(387 * scale),
				(float) Math.round(175 * scale));
		path.lineTo((float) Math.round(392 * scale),
				(float) Math.round(178 * scale));
		path.lineTo((float) Math.round(400 * scale),
				(float) Math.round(177 * scale));
		path.lineTo((float) Math.round(400 * scale),
				(float) Math.round(176 * scale));
		path.lineTo((float) Math.round(416 * scale),
				(float) Math.round(171 * scale));
		path.lineTo((float) Math.round(428 * scale),
				(float) Math.round(171 * scale));
		path.lineTo((float) Math.round(429 * scale),
				(float) Math.round(169 * scale));
		path.lineTo((float) Math.round(430 * scale),
				(float) Math.round(169 * scale));
		path.lineTo((float) Math.round(430 * scale),
				(float) Math.round(164 * scale));
		path.lineTo((float) Math.round(429 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(429 * scale),
				(float) Math.round(161 * scale));
		// (437, 159) starts the long stretch that runs alongside buildNeutralPath2 down to (565,
		// 375).
		path.lineTo((float) Math.round(437 * scale),
				(float) Math.round(159 * scale));
		path.lineTo((float) Math.round(452 * scale),
				(float) Math.round(146 * scale));
		path.lineTo((float) Math.round(463 * scale),
				(float) Math.round(145 * scale));
		path.lineTo((float) Math.round(467 * scale),
				(float) Math.round(141 * scale));
		path.lineTo((float) Math.round(474 * scale),
				(float) Math.round(141 * scale));
		path.lineTo((float) Math.round(494 * scale),
				(float) Math.round(151 * scale));
		path.lineTo((float) Math.round(500 * scale),
				(float) Math.round(151 * scale));
		path.lineTo((float) Math.round(500 * scale),
				(float) Math.round(150 * scale));
		path.lineTo((float) Math.round(503 * scale),
				(float) Math.round(151 * scale));
		path.lineTo((float) Math.round(525 * scale),
				(float) Math.round(167 * scale));
		path.lineTo((float) Math.round(535 * scale),
				(float) Math.round(168 * scale));
		path.lineTo((float) Math.round(537 * scale),
				(float) Math.round(177 * scale));
		// (537, 204) and (535, 211) pair with buildNeutralPath2's (538, 206) and (536, 212). At
		// scale 0.5 the x values round to 269 and 268 against 269 and 268, so the two borders
		// coincide there.
		path.lineTo((float) Math.round(537 * scale),
				(float) Math.round(204 * scale));
		path.lineTo((float) Math.round(535 * scale),
				(float) Math.round(211 * scale));
		path.lineTo((float) Math.round(530 * scale),
				(float) Math.round(213 * scale));
		path.lineTo((float) Math.round(530 * scale),
				(float) Math.round(221 * scale));
		path.lineTo((float) Math.round(535 * scale),
				(float) Math.round(225 * scale));
		path.lineTo((float) Math.round(536 * scale),
				(float) Math.round(231 * scale));
		path.lineTo((float) Math.round(534 * scale),
				(float) Math.round(231 * scale));
		path.lineTo((float) Math.round(538 * scale),
				(float) Math.round(256 * scale));
		path.lineTo((float) Math.round(552 * scale),
				(float) Math.round(264 * scale));
		path.lineTo((float) Math.round(553 * scale),
				(float) Math.round(273 * scale));
		path.lineTo((float) Math.round(544 * scale),
				(float) Math.round(290 * scale));
		path.lineTo((float) Math.round(544 * scale),
				(float) Math.round(293 * scale));
		path.lineTo((float) Math.round(565 * scale),
				(float) Math.round(316 * scale));
		path.lineTo((float) Math.round(575 * scale),
				(float) Math.round(317 * scale));
		path.lineTo((float) Math.round(580 * scale),
				(float) Math.round(333 * scale));
		path.lineTo((float) Math.round(587 * scale),
				(float) Math.round(336 * scale));
		path.lineTo((float) Math.round(587 * scale),
				(float) Math.round(340 * scale));
		path.lineTo((float) Math.round(571 * scale),
				(float) Math.round(350 * scale));
		// (565, 375) is the corner shared exactly with buildNeutralPath2. From here the outline
		// turns west along its southern side.
		path.lineTo((float) Math.round(565 * scale),
				(float) Math.round(375 * scale));
		path.lineTo((float) Math.round(528 * scale),
				(float) Math.round(374 * scale));
		path.lineTo((float) Math.round(493 * scale),
				(float) Math.round(370 * scale));
		path.lineTo((float) Math.round(490 * scale),
				(float) Math.round(358 * scale));
		path.lineTo((float) Math.round(487 * scale),
				(float) Math.round(357 * scale));
		path.lineTo((float) Math.round(487 * scale),
				(float) Math.round(353 * scale));
		path.lineTo((float) Math.round(482 * scale),
				(float) Math.round(348 * scale));
		path.lineTo((float) Math.round(470 * scale),
				(float) Math.round(350 * scale));
		path.lineTo((float) Math.round(471 * scale),
				(float) Math.round(356 * scale));
		path.lineTo((float) Math.round(461 * scale),
				(float) Math.round(361 * scale));
		path.lineTo((float) Math.round(460 * scale),
				(float) Math.round(358 * scale));
		path.lineTo((float) Math.round(465 * scale),
				(float) Math.round(353 * scale));
		path.lineTo((float) Math.round(462 * scale),
				(float) Math.round(353 * scale));
		path.lineTo((float) Math.round(453 * scale),
				(float) Math.round(359 * scale));
		path.lineTo((float) Math.round(447 * scale),
				(float) Math.round(359 * scale));
		path.lineTo((float) Math.round(444 * scale),
				(float) Math.round(356 * scale));
		path.lineTo((float) Math.round(437 * scale),
				(float) Math.round(356 * scale));
		path.lineTo((float) Math.round(437 * scale),
				(float) Math.round(358 * scale));
		path.lineTo((float) Math.round(434 * scale),
				(float) Math.round(358 * scale));
		path.lineTo((float) Math.round(430 * scale),
				(float) Math.round(352 * scale));
		path.lineTo((float) Math.round(420 * scale),
				(float) Math.round(350 * scale));
		path.lineTo((float) Math.round(411 * scale),
				(float) Math.round(341 * scale));
		path.lineTo((float) Math.round(395 * scale),
				(float) Math.round(335 * scale));
		// (377, 297) to (348, 295) completes the loop back toward buildCountryPath8's corner.
		path.lineTo((float) Math.round(377 * scale),
				(float) Math.round(297 * scale));
		path.lineTo((float) Math.round(374 * scale),
				(float) Math.round(298 * scale));
		path.lineTo((float) Math.round(374 * scale),
				(float) Math.round(295 * scale));
		path.lineTo((float) Math.round(363 * scale),
				(float) Math.round(295 * scale));
		path.lineTo((float) Math.round(357 * scale),
				(float) Math.round(290 * scale));
		path.lineTo((float) Math.round(353 * scale),
				(float) Math.round(290 * scale));
		// The outline returns to (348, 295), which is also a vertex of buildCountryPath8, so both
		// regions meet exactly here.
		path.lineTo((float) Math.round(348 * scale),
				(float) Math.round(295 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines a region spanning x 201..348 and y 159..312. Its east side mirrors
	 * buildCountryPath3's west side. Its south side, from (319, 312) through (288, 309) to (205,
	 * 249), follows buildCountryPath10's (319, 312), (288, 309), (271, 300) and (270, 287), one
	 * unit away in places.
	 */
	public static android.graphics.Path buildCountryPath8(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(201 * scale),
				(float) Math.round(227 * scale));
		// (237, 210) and (245, 176) are within one unit of buildCountryPath5's (238, 210) and
		// (245, 176), so this edge is that region's south-east border.
		path.lineTo((float) Math.round(237 * scale),
				(float) Math.round(210 * scale));
		path.lineTo((float) Math.round(245 * scale),
				(float) Math.round(176 * scale));
		path.lineTo((float) Math.round(268 * scale),
				(float) Math.round(159 * scale));
		path.lineTo((float) Math.round(275 * scale),
				(float) Math.round(159 * scale));
		path.lineTo((float) Math.round(275 * scale),
				(float) Math.round(161 * scale));
		path.lineTo((float) Math.round(288 * scale),
				(float) Math.round(161 * scale));
		path.lineTo((float) Math.round(296 * scale),
				(float) Math.round(165 * scale));
		path.lineTo((float) Math.round(300 * scale),
				(float) Math.round(175 * scale));
		path.lineTo((float) Math.round(306 * scale),
				(float) Math.round(186 * scale));
		path.lineTo((float) Math.round(313 * scale),
				(float) Math.round(190 * scale));
		path.lineTo((float) Math.round(314 * scale),
				(float) Math.round(200 * scale));
		path.lineTo((float) Math.round(305 * scale),
				(float) Math.round(212 * scale));
		path.lineTo((float) Math.round(302 * scale),
				(float) Math.round(220 * scale));
		path.lineTo((float) Math.round(302 * scale),
				(float) Math.round(226 * scale));
		path.lineTo((float) Math.round(303 * scale),
				(float) Math.round(230 * scale));
		path.lineTo((float) Math.round(309 * scale),
				(float) Math.round(233 * scale));
		path.lineTo((float) Math.round(310 * scale),
				(float) Math.round(241 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(256 * scale));
		path.lineTo((float) Math.round(334 * scale),
				(float) Math.round(264 * scale));
		path.lineTo((float) Math.round(335 * scale),
				(float) Math.round(273 * scale));
		path.lineTo((float) Math.round(334 * scale),
				(float) Math.round(280 * scale));
		path.lineTo((float) Math.round(348 * scale),
				(float) Math.round(295 * scale));
		// (347, 298) to (331, 296) is also traced by buildCountryPath9, whose outline has (346,
		// 298), (343, 297) and (331, 296).
		path.lineTo((float) Math.round(347 * scale),
				(float) Math.round(298 * scale));
		path.lineTo((float) Math.round(344 * scale),
				(float) Math.round(297 * scale));
		path.lineTo((float) Math.round(343 * scale),
				(float) Math.round(296 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(296 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(298 * scale));
		path.lineTo((float) Math.round(327 * scale),
				(float) Math.round(299 * scale));
		// (319, 312) is a junction. buildCountryPath9 and buildCountryPath10 both have a vertex at
		// exactly this point.
		path.lineTo((float) Math.round(319 * scale),
				(float) Math.round(312 * scale));
		path.lineTo((float) Math.round(310 * scale),
				(float) Math.round(311 * scale));
		// (310, 311) and (310, 310) are one unit apart. At scale 0.4 both become (124, 124),
		// because 124.4 rounds down, so they merge into one point.
		path.lineTo((float) Math.round(310 * scale),
				(float) Math.round(310 * scale));
		path.lineTo((float) Math.round(288 * scale),
				(float) Math.round(309 * scale));
		path.lineTo((float) Math.round(271 * scale),
				(float) Math.round(299 * scale));
		path.lineTo((float) Math.round(269 * scale),
				(float) Math.round(286 * scale));
		path.lineTo((float) Math.round(261 * scale),
				(float) Math.round(284 * scale));
		path.lineTo((float) Math.round(260 * scale),
				(float) Math.round(278 * scale));
		path.lineTo((float) Math.round(246 * scale),
				(float) Math.round(274 * scale));
		path.lineTo((float) Math.round(222 * scale),
				(float) Math.round(254 * scale));
		path.lineTo((float) Math.round(205 * scale),
				(float) Math.round(249 * scale));
		// Returns to the start (201, 227). buildCountryPath7 has (200, 228) one unit away.
		path.lineTo((float) Math.round(201 * scale),
				(float) Math.round(227 * scale));
		path.close();
		return path;
	}

	/**
	 * A narrow region spanning x 123..155 and y 223..295. Its west side repeats
	 * buildCountryPath1's (131, 295), (131, 284), (128, 281) and (128, 270). Its east side shares
	 * (154, 232), (150, 235) and (148, 252) with buildCountryPath7, so it sits between those two
	 * outlines.
	 */
	public static android.graphics.Path buildCountryPath15(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(131 * scale),
				(float) Math.round(295 * scale));
		path.lineTo((float) Math.round(131 * scale),
				(float) Math.round(284 * scale));
		path.lineTo((float) Math.round(129 * scale),
				(float) Math.round(284 * scale));
		path.lineTo((float) Math.round(128 * scale),
				(float) Math.round(281 * scale));
		path.lineTo((float) Math.round(128 * scale),
				(float) Math.round(270 * scale));
		path.lineTo((float) Math.round(124 * scale),
				(float) Math.round(266 * scale));
		path.lineTo((float) Math.round(124 * scale),
				(float) Math.round(261 * scale));
		path.lineTo((float) Math.round(123 * scale),
				(float) Math.round(256 * scale));
		// The single edge from (123, 256) to (142, 223) forms the long north-west side and climbs
		// 33 base units. At scale 2 it becomes 66 pixels with no intermediate vertex.
		path.lineTo((float) Math.round(142 * scale),
				(float) Math.round(223 * scale));
		// (148, 226) then (148, 225) is a one-unit step that rounding can remove. At scale 0.5
		// both y values give 113, since 112.5 rounds up.
		path.lineTo((float) Math.round(148 * scale),
				(float) Math.round(226 * scale));
		path.lineTo((float) Math.round(148 * scale),
				(float) Math.round(225 * scale));
		path.lineTo((float) Math.round(155 * scale),
				(float) Math.round(226 * scale));
		path.lineTo((float) Math.round(154 * scale),
				(float) Math.round(232 * scale));
		path.lineTo((float) Math.round(150 * scale),
				(float) Math.round(235 * scale));
		path.lineTo((float) Math.round(148 * scale),
				(float) Math.round(252 * scale));
		path.lineTo((float) Math.round(137 * scale),
				(float) Math.round(276 * scale));
		path.lineTo((float) Math.round(131 * scale),
				(float) Math.round(295 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines a region spanning x 133..205 and y 228..298. Its west side shares points with
	 * buildCountryPath15 and buildCountryPath2. Its south-east side, from (152, 298) to (181,
	 * 271), follows buildCountryPath10's (151, 298), (160, 286), (170, 285) and (181, 275).
	 */
	public static android.graphics.Path buildCountryPath7(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(133 * scale),
				(float) Math.round(295 * scale));
		path.lineTo((float) Math.round(152 * scale),
				(float) Math.round(298 * scale));
		path.lineTo((float) Math.round(160 * scale),
				(float) Math.round(286 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(285 * scale));
		path.lineTo((float) Math.round(180 * scale),
				(float) Math.round(276 * scale));
		path.lineTo((float) Math.round(181 * scale),
				(float) Math.round(271 * scale));
		path.lineTo((float) Math.round(172 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(258 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(256 * scale));
		// (170, 256) to (197, 253) is listed in the same two points by buildCountryPath10, so the
		// border between these regions matches exactly along it.
		path.lineTo((float) Math.round(197 * scale),
				(float) Math.round(253 * scale));
		path.lineTo((float) Math.round(205 * scale),
				(float) Math.round(248 * scale));
		path.lineTo((float) Math.round(200 * scale),
				(float) Math.round(228 * scale));
		path.lineTo((float) Math.round(167 * scale),
				(float) Math.round(241 * scale));
		path.lineTo((float) Math.round(161 * scale),
				(float) Math.round(241 * scale));
		path.lineTo((float) Math.round(154 * scale),
				(float) Math.round(232 * scale));
		path.lineTo((float) Math.round(150 * scale),
				(float) Math.round(235 * scale));
		path.lineTo((float) Math.round(149 * scale),
				(float) Math.round(244 * scale));
		// The staircase from (148, 244) through (145, 259) appears vertex for vertex in
		// buildCountryPath2, so those two outlines meet exactly along it.
		path.lineTo((float) Math.round(148 * scale),
				(float) Math.round(244 * scale));
		path.lineTo((float) Math.round(148 * scale),
				(float) Math.round(252 * scale));
		path.lineTo((float) Math.round(146 * scale),
				(float) Math.round(252 * scale));
		path.lineTo((float) Math.round(146 * scale),
				(float) Math.round(257 * scale));
		path.lineTo((float) Math.round(145 * scale),
				(float) Math.round(257 * scale));
		path.lineTo((float) Math.round(145 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(140 * scale),
				(float) Math.round(270 * scale));
		path.lineTo((float) Math.round(139 * scale),
				(float) Math.round(270 * scale));
		path.lineTo((float) Math.round(139 * scale),
				(float) Math.round(276 * scale));
		// Returns to (133, 295). buildCountryPath10 starts at (134, 295), one unit east, and
		// buildCountryPath15 ends at (131, 295).
		path.lineTo((float) Math.round(133 * scale),
				(float) Math.round(295 * scale));
		path.close();
		return path;
	}

	/**
	 * A small region spanning x 319..346 and y 296..323. Its top runs along buildCountryPath8's
	 * (331, 296) to (347, 298). Its bottom, (345, 323), (335, 323), (331, 316) and (319, 312),
	 * lies within a few units of buildCountryPath10's (348, 323), (335, 322), (331, 316) and (319,
	 * 312).
	 */
	public static android.graphics.Path buildCountryPath9(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(345 * scale),
				(float) Math.round(323 * scale));
		path.lineTo((float) Math.round(335 * scale),
				(float) Math.round(323 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(316 * scale));
		// (319, 312) is the west-most vertex and the exact point shared with buildCountryPath8 and
		// buildCountryPath10.
		path.lineTo((float) Math.round(319 * scale),
				(float) Math.round(312 * scale));
		path.lineTo((float) Math.round(327 * scale),
				(float) Math.round(300 * scale));
		path.lineTo((float) Math.round(327 * scale),
				(float) Math.round(298 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(297 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(296 * scale));
		path.lineTo((float) Math.round(343 * scale),
				(float) Math.round(297 * scale));
		path.lineTo((float) Math.round(346 * scale),
				(float) Math.round(298 * scale));
		// (346, 303) through (337, 309) sets the east side in by about 9 units before it widens
		// again to (345, 323).
		path.lineTo((float) Math.round(346 * scale),
				(float) Math.round(303 * scale));
		path.lineTo((float) Math.round(342 * scale),
				(float) Math.round(306 * scale));
		path.lineTo((float) Math.round(337 * scale),
				(float) Math.round(306 * scale));
		path.lineTo((float) Math.round(337 * scale),
				(float) Math.round(309 * scale));
		path.lineTo((float) Math.round(343 * scale),
				(float) Math.round(313 * scale));
		path.lineTo((float) Math.round(344 * scale),
				(float) Math.round(317 * scale));
		path.lineTo((float) Math.round(345 * scale),
				(float) Math.round(323 * scale));
		path.close();
		return path;
	}

	/**
	 * A small region spanning x 145..170 and y 197..225. Its north-east corner (159, 197), (170,
	 * 202), (170, 206) and its south corner (156, 222), (154, 222), (153, 225) both reappear in
	 * buildCountryPath5, which borders it on those sides.
	 */
	public static android.graphics.Path buildCountryPath4(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(145 * scale),
				(float) Math.round(222 * scale));
		path.lineTo((float) Math.round(145 * scale),
				(float) Math.round(217 * scale));
		path.lineTo((float) Math.round(152 * scale),
				(float) Math.round(210 * scale));
		path.lineTo((float) Math.round(152 * scale),
				(float) Math.round(206 * scale));
		path.lineTo((float) Math.round(157 * scale),
				(float) Math.round(203 * scale));
		path.lineTo((float) Math.round(159 * scale),
				(float) Math.round(197 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(202 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(206 * scale));
		path.lineTo((float) Math.round(159 * scale),
				(float) Math.round(216 * scale));
		path.lineTo((float) Math.round(159 * scale),
				(float) Math.round(219 * scale));
		path.lineTo((float) Math.round(156 * scale),
				(float) Math.round(222 * scale));
		path.lineTo((float) Math.round(154 * scale),
				(float) Math.round(222 * scale));
		// (153, 225) is the south-most vertex. buildCountryPath5 uses the same point, so the
		// corner matches at every scale.
		path.lineTo((float) Math.round(153 * scale),
				(float) Math.round(225 * scale));
		path.lineTo((float) Math.round(145 * scale),
				(float) Math.round(222 * scale));
		path.close();
		return path;
	}

	/**
	 * Builds one Path with two contours. The first is a main outline spanning x 409..541 and y
	 * 390..537. The second, started by the later moveTo, is a small patch spanning x 470..480 and
	 * y 362..377.
	 */
	public static android.graphics.Path buildCountryPath13(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		// The main contour starts and ends at (409, 498) with no close() of its own. Its last
		// lineTo lands on the start, so the outline is shut, and a fill treats every contour as
		// closed in any case.
		path.moveTo((float) Math.round(409 * scale),
				(float) Math.round(498 * scale));
		// (409, 498) to (426, 537) is the edge shared with buildCountryPath12, which lists the
		// same two points in the opposite order.
		path.lineTo((float) Math.round(426 * scale),
				(float) Math.round(537 * scale));
		path.lineTo((float) Math.round(440 * scale),
				(float) Math.round(530 * scale));
		path.lineTo((float) Math.round(444 * scale),
				(float) Math.round(529 * scale));
		path.lineTo((float) Math.round(456 * scale),
				(float) Math.round(530 * scale));
		path.lineTo((float) Math.round(458 * scale),
				(float) Math.round(530 * scale));
		path.lineTo((float) Math.round(458 * scale),
				(float) Math.round(528 * scale));
		path.lineTo((float) Math.round(466 * scale),
				(float) Math.round(527 * scale));
		path.lineTo((float) Math.round(471 * scale),
				(float) Math.round(515 * scale));
		path.lineTo((float) Math.round(488 * scale),
				(float) Math.round(510 * scale));
		path.lineTo((float) Math.round(498 * scale),
				(float) Math.round(494 * scale));
		path.lineTo((float) Math.round(512 * scale),
				(float) Math.round(487 * scale));
		path.lineTo((float) Math.round(512 * scale),
				(float) Math.round(484 * scale));
		path.lineTo((float) Math.round(508 * scale),
				(float) Math.round(481 * scale));
		path.lineTo((float) Math.round(509 * scale),
				(float) Math.round(471 * scale));
		path.lineTo((float) Math.round(512 * scale),
				(float) Math.round(466 * scale));
		path.lineTo((float) Math.round(521 * scale),
				(float) Math.round(463 * scale));
		path.lineTo((float) Math.round(521 * scale),
				(float) Math.round(457 * scale));
		path.lineTo((float) Math.round(525 * scale),
				(float) Math.round(457 * scale));
		path.lineTo((float) Math.round(525 * scale),
				(float) Math.round(462 * scale));
		path.lineTo((float) Math.round(527 * scale),
				(float) Math.round(462 * scale));
		path.lineTo((float) Math.round(529 * scale),
				(float) Math.round(460 * scale));
		path.lineTo((float) Math.round(527 * scale),
				(float) Math.round(450 * scale));
		path.lineTo((float) Math.round(537 * scale),
				(float) Math.round(437 * scale));
		path.lineTo((float) Math.round(538 * scale),
				(float) Math.round(430 * scale));
		path.lineTo((float) Math.round(541 * scale),
				(float) Math.round(425 * scale));
		path.lineTo((float) Math.round(530 * scale),
				(float) Math.round(419 * scale));
		path.lineTo((float) Math.round(530 * scale),
				(float) Math.round(417 * scale));
		path.lineTo((float) Math.round(526 * scale),
				(float) Math.round(414 * scale));
		path.lineTo((float) Math.round(524 * scale),
				(float) Math.round(413 * scale));
		path.lineTo((float) Math.round(524 * scale),
				(float) Math.round(409 * scale));
		path.lineTo((float) Math.round(521 * scale),
				(float) Math.round(407 * scale));
		path.lineTo((float) Math.round(500 * scale),
				(float) Math.round(402 * scale));
		path.lineTo((float) Math.round(484 * scale),
				(float) Math.round(391 * scale));
		path.lineTo((float) Math.round(479 * scale),
				(float) Math.round(390 * scale));
		// From (479, 390) to (476, 421) the vertices sit within a unit of buildCountryPath11's
		// east side, including the small step through (475, 394) and (473, 392).
		path.lineTo((float) Math.round(479 * scale),
				(float) Math.round(394 * scale));
		path.lineTo((float) Math.round(475 * scale),
				(float) Math.round(394 * scale));
		path.lineTo((float) Math.round(476 * scale),
				(float) Math.round(391 * scale));
		path.lineTo((float) Math.round(473 * scale),
				(float) Math.round(392 * scale));
		path.lineTo((float) Math.round(473 * scale),
				(float) Math.round(399 * scale));
		path.lineTo((float) Math.round(477 * scale),
				(float) Math.round(403 * scale));
		path.lineTo((float) Math.round(477 * scale),
				(float) Math.round(406 * scale));
		path.lineTo((float) Math.round(473 * scale),
				(float) Math.round(408 * scale));
		path.lineTo((float) Math.round(473 * scale),
				(float) Math.round(410 * scale));
		path.lineTo((float) Math.round(476 * scale),
				(float) Math.round(412 * scale));
		path.lineTo((float) Math.round(476 * scale),
				(float) Math.round(421 * scale));
		path.lineTo((float) Math.round(479 * scale),
				(float) Math.round(422 * scale));
		path.lineTo((float) Math.round(484 * scale),
				(float) Math.round(438 * scale));
		path.lineTo((float) Math.round(486 * scale),
				(float) Math.round(444 * scale));
		path.lineTo((float) Math.round(480 * scale),
				(float) Math.round(452 * scale));
		path.lineTo((float) Math.round(478 * scale),
				(float) Math.round(457 * scale));
		// (469, 478) to (409, 498) finishes the loop along buildCountryPath10's single edge from
		// (355, 510) to (469, 479).
		path.lineTo((float) Math.round(469 * scale),
				(float) Math.round(478 * scale));
		path.lineTo((float) Math.round(409 * scale),
				(float) Math.round(498 * scale));
		// moveTo starts the second contour without drawing a line from (409, 498). The close() at
		// the end applies only to this contour. (477, 377) is also the top vertex of
		// buildCountryPath11's east side.
		path.moveTo((float) Math.round(477 * scale),
				(float) Math.round(377 * scale));
		path.lineTo((float) Math.round(472 * scale),
				(float) Math.round(375 * scale));
		path.lineTo((float) Math.round(470 * scale),
				(float) Math.round(370 * scale));
		path.lineTo((float) Math.round(473 * scale),
				(float) Math.round(362 * scale));
		path.lineTo((float) Math.round(480 * scale),
				(float) Math.round(364 * scale));
		path.lineTo((float) Math.round(480 * scale),
				(float) Math.round(367 * scale));
		path.lineTo((float) Math.round(478 * scale),
				(float) Math.round(367 * scale));
		path.lineTo((float) Math.round(478 * scale),
				(float) Math.round(377 * scale));
		path.lineTo((float) Math.round(477 * scale),
				(float) Math.round(377 * scale));
		// Path.close() acts on the contour currently being built, here the small second patch.
		path.close();
		return path;
	}

	/**
	 * Builds one Path from two contours. The first is a three-edge polyline from (124, 261) to
	 * (128, 249). The second, after the moveTo, is a loop from (145, 259) back to (145, 259). The
	 * close() below closes only the loop. With FILL_AND_STROKE the first contour is still filled
	 * as if closed, while its stroke is drawn open.
	 */
	public static android.graphics.Path buildCountryPath2(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(124 * scale),
				(float) Math.round(261 * scale));
		path.lineTo((float) Math.round(127 * scale),
				(float) Math.round(256 * scale));
		path.lineTo((float) Math.round(128 * scale),
				(float) Math.round(256 * scale));
		path.lineTo((float) Math.round(128 * scale),
				(float) Math.round(249 * scale));
		// The loop's east side, from (149, 243) down to (145, 259), is the staircase that
		// buildCountryPath7 uses vertex for vertex.
		path.moveTo((float) Math.round(145 * scale),
				(float) Math.round(259 * scale));
		// The x values 137, 138, 137 and 136 along y = 259 round at scale 0.5 to 69, 69, 69 and
		// 68, since 68.5 rounds up. Most of these steps therefore merge into zero-length segments
		// at small scales.
		path.lineTo((float) Math.round(137 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(138 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(137 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(136 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(137 * scale),
				(float) Math.round(250 * scale));
		path.lineTo((float) Math.round(138 * scale),
				(float) Math.round(250 * scale));
		path.lineTo((float) Math.round(138 * scale),
				(float) Math.round(249 * scale));
		path.lineTo((float) Math.round(142 * scale),
				(float) Math.round(249 * scale));
		path.lineTo((float) Math.round(142 * scale),
				(float) Math.round(245 * scale));
		path.lineTo((float) Math.round(141 * scale),
				(float) Math.round(245 * scale));
		path.lineTo((float) Math.round(141 * scale),
				(float) Math.round(239 * scale));
		// (144, 235) is the loop's top. The edge to (149, 245) then leads into the shared
		// staircase.
		path.lineTo((float) Math.round(144 * scale),
				(float) Math.round(235 * scale));
		path.lineTo((float) Math.round(149 * scale),
				(float) Math.round(245 * scale));
		path.lineTo((float) Math.round(149 * scale),
				(float) Math.round(243 * scale));
		path.lineTo((float) Math.round(148 * scale),
				(float) Math.round(244 * scale));
		path.lineTo((float) Math.round(148 * scale),
				(float) Math.round(252 * scale));
		path.lineTo((float) Math.round(146 * scale),
				(float) Math.round(252 * scale));
		path.lineTo((float) Math.round(146 * scale),
				(float) Math.round(257 * scale));
		path.lineTo((float) Math.round(145 * scale),
				(float) Math.round(257 * scale));
		path.lineTo((float) Math.round(145 * scale),
				(float) Math.round(259 * scale));
		path.close();
		return path;
	}

	/**
	 * A small region spanning x 384..400 and y 366..398. Its end point (392, 398) sits one unit
	 * from buildCountryPath11's start (393, 399). Its west side, (384, 393) and (384, 388), is one
	 * unit from buildCountryPath10's (384, 394) and (384, 389).
	 */
	public static android.graphics.Path buildCountryPath14(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(392 * scale),
				(float) Math.round(398 * scale));
		path.lineTo((float) Math.round(384 * scale),
				(float) Math.round(393 * scale));
		path.lineTo((float) Math.round(384 * scale),
				(float) Math.round(388 * scale));
		path.lineTo((float) Math.round(387 * scale),
				(float) Math.round(377 * scale));
		path.lineTo((float) Math.round(388 * scale),
				(float) Math.round(370 * scale));
		path.lineTo((float) Math.round(391 * scale),
				(float) Math.round(366 * scale));
		path.lineTo((float) Math.round(395 * scale),
				(float) Math.round(366 * scale));
		path.lineTo((float) Math.round(395 * scale),
				(float) Math.round(368 * scale));
		path.lineTo((float) Math.round(398 * scale),
				(float) Math.round(370 * scale));
		path.lineTo((float) Math.round(397 * scale),
				(float) Math.round(376 * scale));
		// (400, 375) to (400, 387) is the east-most edge. At scale 0.5 it becomes x = 200 from y =
		// 188 to y = 194, since 187.5 and 193.5 round up.
		path.lineTo((float) Math.round(400 * scale),
				(float) Math.round(375 * scale));
		path.lineTo((float) Math.round(400 * scale),
				(float) Math.round(387 * scale));
		path.lineTo((float) Math.round(398 * scale),
				(float) Math.round(386 * scale));
		path.lineTo((float) Math.round(397 * scale),
				(float) Math.round(392 * scale));
		path.lineTo((float) Math.round(392 * scale),
				(float) Math.round(398 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines a large region spanning x 127..485 and y 249..565. Walking from the start, it
	 * follows the borders of buildCountryPath12 (from (296, 552) to (355, 510)) and
	 * buildCountryPath13 (near (469, 479) and (485, 443)). It then follows buildCountryPath11
	 * (from (478, 421) to (391, 405)), buildCountryPath14, buildCountryPath9 and buildCountryPath8
	 * (from (319, 312) to (204, 249)), and finally buildCountryPath7 (from (197, 253) back to
	 * (149, 298)).
	 */
	public static android.graphics.Path buildCountryPath10(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(134 * scale),
				(float) Math.round(295 * scale));
		path.lineTo((float) Math.round(127 * scale),
				(float) Math.round(312 * scale));
		path.lineTo((float) Math.round(127 * scale),
				(float) Math.round(316 * scale));
		path.lineTo((float) Math.round(134 * scale),
				(float) Math.round(318 * scale));
		path.lineTo((float) Math.round(158 * scale),
				(float) Math.round(366 * scale));
		path.lineTo((float) Math.round(159 * scale),
				(float) Math.round(378 * scale));
		path.lineTo((float) Math.round(166 * scale),
				(float) Math.round(389 * scale));
		path.lineTo((float) Math.round(168 * scale),
				(float) Math.round(390 * scale));
		path.lineTo((float) Math.round(177 * scale),
				(float) Math.round(398 * scale));
		path.lineTo((float) Math.round(184 * scale),
				(float) Math.round(415 * scale));
		path.lineTo((float) Math.round(185 * scale),
				(float) Math.round(414 * scale));
		path.lineTo((float) Math.round(184 * scale),
				(float) Math.round(451 * scale));
		path.lineTo((float) Math.round(191 * scale),
				(float) Math.round(458 * scale));
		path.lineTo((float) Math.round(205 * scale),
				(float) Math.round(467 * scale));
		path.lineTo((float) Math.round(224 * scale),
				(float) Math.round(510 * scale));
		path.lineTo((float) Math.round(231 * scale),
				(float) Math.round(516 * scale));
		path.lineTo((float) Math.round(231 * scale),
				(float) Math.round(521 * scale));
		path.lineTo((float) Math.round(239 * scale),
				(float) Math.round(531 * scale));
		// (239, 543) is the south-most tip of the west side. buildCountryPath12 starts one unit
		// away at (240, 543), and from (246, 536) to (296, 552) both outlines use nearly the same
		// points.
		path.lineTo((float) Math.round(239 * scale),
				(float) Math.round(543 * scale));
		path.lineTo((float) Math.round(246 * scale),
				(float) Math.round(536 * scale));
		path.lineTo((float) Math.round(246 * scale),
				(float) Math.round(528 * scale));
		path.lineTo((float) Math.round(249 * scale),
				(float) Math.round(525 * scale));
		path.lineTo((float) Math.round(252 * scale),
				(float) Math.round(525 * scale));
		path.lineTo((float) Math.round(255 * scale),
				(float) Math.round(530 * scale));
		path.lineTo((float) Math.round(260 * scale),
				(float) Math.round(530 * scale));
		path.lineTo((float) Math.round(296 * scale),
				(float) Math.round(552 * scale));
		path.lineTo((float) Math.round(296 * scale),
				(float) Math.round(565 * scale));
		path.lineTo((float) Math.round(299 * scale),
				(float) Math.round(564 * scale));
		// (355, 510) to (469, 479) is one straight edge of 114 base units. buildCountryPath12 and
		// buildCountryPath13 instead place (367, 507), (387, 503) and (409, 498) along that
		// stretch.
		path.lineTo((float) Math.round(355 * scale),
				(float) Math.round(510 * scale));
		path.lineTo((float) Math.round(469 * scale),
				(float) Math.round(479 * scale));
		path.lineTo((float) Math.round(485 * scale),
				(float) Math.round(443 * scale));
		path.lineTo((float) Math.round(485 * scale),
				(float) Math.round(438 * scale));
		path.lineTo((float) Math.round(478 * scale),
				(float) Math.round(421 * scale));
		// (478, 421) to (413, 421) is the horizontal edge shared with buildCountryPath11, which
		// lists (413, 422) and (476, 421).
		path.lineTo((float) Math.round(413 * scale),
				(float) Math.round(421 * scale));
		path.lineTo((float) Math.round(407 * scale),
				(float) Math.round(410 * scale));
		path.lineTo((float) Math.round(396 * scale),
				(float) Math.round(409 * scale));
		path.lineTo((float) Math.round(391 * scale),
				(float) Math.round(405 * scale));
		path.lineTo((float) Math.round(393 * scale),
				(float) Math.round(399 * scale));
		// (384, 394) and (384, 389) run along buildCountryPath14's west side, one unit from its
		// (384, 393) and (384, 388).
		path.lineTo((float) Math.round(384 * scale),
				(float) Math.round(394 * scale));
		path.lineTo((float) Math.round(384 * scale),
				(float) Math.round(389 * scale));
		path.lineTo((float) Math.round(375 * scale),
				(float) Math.round(375 * scale));
		path.lineTo((float) Math.round(377 * scale),
				(float) Math.round(364 * scale));
		path.lineTo((float) Math.round(373 * scale),
				(float) Math.round(355 * scale));
		path.lineTo((float) Math.round(368 * scale),
				(float) Math.round(354 * scale));
		path.lineTo((float) Math.round(369 * scale),
				(float) Math.round(352 * scale));
		// (348, 323) to (319, 312) runs along the bottom of buildCountryPath9.
		path.lineTo((float) Math.round(348 * scale),
				(float) Math.round(323 * scale));
		path.lineTo((float) Math.round(335 * scale),
				(float) Math.round(322 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(316 * scale));
		path.lineTo((float) Math.round(319 * scale),
				(float) Math.round(312 * scale));
		path.lineTo((float) Math.round(288 * scale),
				(float) Math.round(309 * scale));
		path.lineTo((float) Math.round(271 * scale),
				(float) Math.round(300 * scale));
		path.lineTo((float) Math.round(270 * scale),
				(float) Math.round(287 * scale));
		path.lineTo((float) Math.round(262 * scale),
				(float) Math.round(284 * scale));
		path.lineTo((float) Math.round(260 * scale),
				(float) Math.round(278 * scale));
		path.lineTo((float) Math.round(246 * scale),
				(float) Math.round(274 * scale));
		path.lineTo((float) Math.round(223 * scale),
				(float) Math.round(254 * scale));
		path.lineTo((float) Math.round(204 * scale),
				(float) Math.round(249 * scale));
		path.lineTo((float) Math.round(197 * scale),
				(float) Math.round(253 * scale));
		// (170, 256) begins the stretch shared with buildCountryPath7 back toward the start.
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(256 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(172 * scale),
				(float) Math.round(259 * scale));
		path.lineTo((float) Math.round(180 * scale),
				(float) Math.round(269 * scale));
		path.lineTo((float) Math.round(181 * scale),
				(float) Math.round(272 * scale));
		path.lineTo((float) Math.round(181 * scale),
				(float) Math.round(275 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(285 * scale));
		path.lineTo((float) Math.round(160 * scale),
				(float) Math.round(286 * scale));
		path.lineTo((float) Math.round(151 * scale),
				(float) Math.round(298 * scale));
		path.lineTo((float) Math.round(149 * scale),
				(float) Math.round(298 * scale));
		// Returns to (134, 295). buildCountryPath7's start (133, 295) and buildCountryPath15's
		// (131, 295) lie just west, so several outlines meet near this point.
		path.lineTo((float) Math.round(134 * scale),
				(float) Math.round(295 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines a region spanning x 153..260 and y 160..242. Its long northern side, from (163,
	 * 176) through (205, 163) to (260, 166), repeats buildCountryPath6's southern side almost
	 * point for point. Its south-east edge, (245, 176) to (238, 210), lies one unit from
	 * buildCountryPath8's (245, 176) to (237, 210).
	 */
	public static android.graphics.Path buildCountryPath5(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(159 * scale),
				(float) Math.round(197 * scale));
		path.lineTo((float) Math.round(163 * scale),
				(float) Math.round(176 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(175 * scale));
		path.lineTo((float) Math.round(172 * scale),
				(float) Math.round(170 * scale));
		path.lineTo((float) Math.round(175 * scale),
				(float) Math.round(170 * scale));
		path.lineTo((float) Math.round(177 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(182 * scale),
				(float) Math.round(164 * scale));
		path.lineTo((float) Math.round(182 * scale),
				(float) Math.round(165 * scale));
		// (194, 165), (194, 163) and (205, 163) form a small rectangular step that
		// buildCountryPath6 lists in reverse as (204, 164), (194, 163) and (194, 165).
		path.lineTo((float) Math.round(194 * scale),
				(float) Math.round(165 * scale));
		path.lineTo((float) Math.round(194 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(205 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(205 * scale),
				(float) Math.round(164 * scale));
		path.lineTo((float) Math.round(212 * scale),
				(float) Math.round(167 * scale));
		path.lineTo((float) Math.round(220 * scale),
				(float) Math.round(167 * scale));
		path.lineTo((float) Math.round(236 * scale),
				(float) Math.round(162 * scale));
		path.lineTo((float) Math.round(242 * scale),
				(float) Math.round(162 * scale));
		path.lineTo((float) Math.round(242 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(254 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(256 * scale),
				(float) Math.round(160 * scale));
		path.lineTo((float) Math.round(259 * scale),
				(float) Math.round(160 * scale));
		path.lineTo((float) Math.round(260 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(260 * scale),
				(float) Math.round(166 * scale));
		path.lineTo((float) Math.round(252 * scale),
				(float) Math.round(175 * scale));
		path.lineTo((float) Math.round(252 * scale),
				(float) Math.round(172 * scale));
		path.lineTo((float) Math.round(245 * scale),
				(float) Math.round(176 * scale));
		// (238, 210) to (167, 239) is one long edge forming the south-west side. buildCountryPath7
		// reaches (167, 241) just below its end.
		path.lineTo((float) Math.round(238 * scale),
				(float) Math.round(210 * scale));
		path.lineTo((float) Math.round(167 * scale),
				(float) Math.round(239 * scale));
		path.lineTo((float) Math.round(167 * scale),
				(float) Math.round(241 * scale));
		path.lineTo((float) Math.round(162 * scale),
				(float) Math.round(242 * scale));
		path.lineTo((float) Math.round(162 * scale),
				(float) Math.round(238 * scale));
		path.lineTo((float) Math.round(157 * scale),
				(float) Math.round(237 * scale));
		path.lineTo((float) Math.round(155 * scale),
				(float) Math.round(232 * scale));
		path.lineTo((float) Math.round(155 * scale),
				(float) Math.round(222 * scale));
		// (153, 225), (154, 222) and (156, 222) are the corner shared with buildCountryPath4,
		// which has (156, 222), (154, 222) and (153, 225).
		path.lineTo((float) Math.round(153 * scale),
				(float) Math.round(225 * scale));
		path.lineTo((float) Math.round(154 * scale),
				(float) Math.round(222 * scale));
		path.lineTo((float) Math.round(156 * scale),
				(float) Math.round(222 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(206 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(202 * scale));
		path.lineTo((float) Math.round(169 * scale),
				(float) Math.round(201 * scale));
		path.lineTo((float) Math.round(162 * scale),
				(float) Math.round(199 * scale));
		path.lineTo((float) Math.round(159 * scale),
				(float) Math.round(197 * scale));
		path.close();
		return path;
	}

	/**
	 * Builds one Path from two contours. The first outlines a wide region spanning x 34..297 and y
	 * 45..176. The second, started by the later moveTo, is a small loop spanning x 117..144 and y
	 * 178..188, in the area of buildCountryPath17.
	 */
	public static android.graphics.Path buildCountryPath6(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		// The first contour starts and ends at (165, 175) and is not closed by the close() below.
		// Its last lineTo returns to the start, so the outline is shut, and fills treat every
		// contour as closed.
		path.moveTo((float) Math.round(165 * scale),
				(float) Math.round(175 * scale));
		path.lineTo((float) Math.round(165 * scale),
				(float) Math.round(171 * scale));
		path.lineTo((float) Math.round(163 * scale),
				(float) Math.round(171 * scale));
		path.lineTo((float) Math.round(163 * scale),
				(float) Math.round(168 * scale));
		path.lineTo((float) Math.round(168 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(169 * scale),
				(float) Math.round(160 * scale));
		path.lineTo((float) Math.round(163 * scale),
				(float) Math.round(160 * scale));
		path.lineTo((float) Math.round(160 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(154 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(153 * scale),
				(float) Math.round(160 * scale));
		path.lineTo((float) Math.round(140 * scale),
				(float) Math.round(156 * scale));
		path.lineTo((float) Math.round(145 * scale),
				(float) Math.round(156 * scale));
		path.lineTo((float) Math.round(131 * scale),
				(float) Math.round(166 * scale));
		path.lineTo((float) Math.round(121 * scale),
				(float) Math.round(165 * scale));
		path.lineTo((float) Math.round(121 * scale),
				(float) Math.round(168 * scale));
		path.lineTo((float) Math.round(118 * scale),
				(float) Math.round(168 * scale));
		path.lineTo((float) Math.round(98 * scale),
				(float) Math.round(150 * scale));
		path.lineTo((float) Math.round(98 * scale),
				(float) Math.round(148 * scale));
		path.lineTo((float) Math.round(92 * scale),
				(float) Math.round(146 * scale));
		path.lineTo((float) Math.round(89 * scale),
				(float) Math.round(146 * scale));
		path.lineTo((float) Math.round(89 * scale),
				(float) Math.round(150 * scale));
		path.lineTo((float) Math.round(85 * scale),
				(float) Math.round(155 * scale));
		path.lineTo((float) Math.round(81 * scale),
				(float) Math.round(155 * scale));
		path.lineTo((float) Math.round(80 * scale),
				(float) Math.round(158 * scale));
		path.lineTo((float) Math.round(74 * scale),
				(float) Math.round(158 * scale));
		path.lineTo((float) Math.round(61 * scale),
				(float) Math.round(142 * scale));
		path.lineTo((float) Math.round(53 * scale),
				(float) Math.round(141 * scale));
		path.lineTo((float) Math.round(52 * scale),
				(float) Math.round(135 * scale));
		path.lineTo((float) Math.round(43 * scale),
				(float) Math.round(135 * scale));
		path.lineTo((float) Math.round(43 * scale),
				(float) Math.round(131 * scale));
		path.lineTo((float) Math.round(48 * scale),
				(float) Math.round(130 * scale));
		path.lineTo((float) Math.round(48 * scale),
				(float) Math.round(127 * scale));
		path.lineTo((float) Math.round(42 * scale),
				(float) Math.round(127 * scale));
		path.lineTo((float) Math.round(41 * scale),
				(float) Math.round(123 * scale));
		path.lineTo((float) Math.round(41 * scale),
				(float) Math.round(121 * scale));
		path.lineTo((float) Math.round(44 * scale),
				(float) Math.round(121 * scale));
		path.lineTo((float) Math.round(43 * scale),
				(float) Math.round(117 * scale));
		path.lineTo((float) Math.round(34 * scale),
				(float) Math.round(108 * scale));
		path.lineTo((float) Math.round(36 * scale),
				(float) Math.round(104 * scale));
		path.lineTo((float) Math.round(40 * scale),
				(float) Math.round(105 * scale));
		path.lineTo((float) Math.round(40 * scale),
				(float) Math.round(108 * scale));
		path.lineTo((float) Math.round(43 * scale),
				(float) Math.round(108 * scale));
		// buildNeutralPath8 to buildNeutralPath11 lie just west of this stretch (x 11..41, y
		// 75..115), outside this outline.
		path.lineTo((float) Math.round(44 * scale),
				(float) Math.round(89 * scale));
		path.lineTo((float) Math.round(35 * scale),
				(float) Math.round(87 * scale));
		path.lineTo((float) Math.round(42 * scale),
				(float) Math.round(76 * scale));
		path.lineTo((float) Math.round(56 * scale),
				(float) Math.round(76 * scale));
		path.lineTo((float) Math.round(80 * scale),
				(float) Math.round(81 * scale));
		path.lineTo((float) Math.round(82 * scale),
				(float) Math.round(76 * scale));
		path.lineTo((float) Math.round(86 * scale),
				(float) Math.round(75 * scale));
		path.lineTo((float) Math.round(85 * scale),
				(float) Math.round(72 * scale));
		path.lineTo((float) Math.round(73 * scale),
				(float) Math.round(65 * scale));
		path.lineTo((float) Math.round(60 * scale),
				(float) Math.round(66 * scale));
		path.lineTo((float) Math.round(46 * scale),
				(float) Math.round(72 * scale));
		path.lineTo((float) Math.round(36 * scale),
				(float) Math.round(74 * scale));
		path.lineTo((float) Math.round(36 * scale),
				(float) Math.round(71 * scale));
		path.lineTo((float) Math.round(42 * scale),
				(float) Math.round(70 * scale));
		path.lineTo((float) Math.round(42 * scale),
				(float) Math.round(66 * scale));
		// (39, 67) to (72, 52) repeats buildNeutralPath4's lower border vertex for vertex, so
		// these two outlines meet exactly.
		path.lineTo((float) Math.round(39 * scale),
				(float) Math.round(67 * scale));
		path.lineTo((float) Math.round(49 * scale),
				(float) Math.round(54 * scale));
		path.lineTo((float) Math.round(50 * scale),
				(float) Math.round(45 * scale));
		path.lineTo((float) Math.round(62 * scale),
				(float) Math.round(46 * scale));
		path.lineTo((float) Math.round(64 * scale),
				(float) Math.round(50 * scale));
		path.lineTo((float) Math.round(72 * scale),
				(float) Math.round(52 * scale));
		path.lineTo((float) Math.round(71 * scale),
				(float) Math.round(55 * scale));
		path.lineTo((float) Math.round(92 * scale),
				(float) Math.round(70 * scale));
		path.lineTo((float) Math.round(105 * scale),
				(float) Math.round(71 * scale));
		path.lineTo((float) Math.round(108 * scale),
				(float) Math.round(73 * scale));
		path.lineTo((float) Math.round(112 * scale),
				(float) Math.round(73 * scale));
		path.lineTo((float) Math.round(139 * scale),
				(float) Math.round(62 * scale));
		path.lineTo((float) Math.round(146 * scale),
				(float) Math.round(62 * scale));
		path.lineTo((float) Math.round(163 * scale),
				(float) Math.round(66 * scale));
		path.lineTo((float) Math.round(163 * scale),
				(float) Math.round(63 * scale));
		path.lineTo((float) Math.round(166 * scale),
				(float) Math.round(64 * scale));
		path.lineTo((float) Math.round(169 * scale),
				(float) Math.round(71 * scale));
		path.lineTo((float) Math.round(179 * scale),
				(float) Math.round(74 * scale));
		path.lineTo((float) Math.round(181 * scale),
				(float) Math.round(80 * scale));
		path.lineTo((float) Math.round(206 * scale),
				(float) Math.round(91 * scale));
		path.lineTo((float) Math.round(216 * scale),
				(float) Math.round(91 * scale));
		path.lineTo((float) Math.round(216 * scale),
				(float) Math.round(89 * scale));
		path.lineTo((float) Math.round(227 * scale),
				(float) Math.round(89 * scale));
		path.lineTo((float) Math.round(227 * scale),
				(float) Math.round(91 * scale));
		path.lineTo((float) Math.round(241 * scale),
				(float) Math.round(91 * scale));
		path.lineTo((float) Math.round(256 * scale),
				(float) Math.round(81 * scale));
		// (256, 81) to (296, 117) runs along buildNeutralPath3's south-western border, which has
		// (255, 80), (274, 85) and (285, 109).
		path.lineTo((float) Math.round(275 * scale),
				(float) Math.round(85 * scale));
		path.lineTo((float) Math.round(285 * scale),
				(float) Math.round(108 * scale));
		path.lineTo((float) Math.round(296 * scale),
				(float) Math.round(117 * scale));
		path.lineTo((float) Math.round(289 * scale),
				(float) Math.round(125 * scale));
		path.lineTo((float) Math.round(289 * scale),
				(float) Math.round(128 * scale));
		// (297, 166) is the east-most tip. The outline then runs back west along
		// buildCountryPath5's northern side to (165, 175).
		path.lineTo((float) Math.round(297 * scale),
				(float) Math.round(166 * scale));
		path.lineTo((float) Math.round(288 * scale),
				(float) Math.round(160 * scale));
		path.lineTo((float) Math.round(274 * scale),
				(float) Math.round(160 * scale));
		path.lineTo((float) Math.round(274 * scale),
				(float) Math.round(158 * scale));
		path.lineTo((float) Math.round(267 * scale),
				(float) Math.round(159 * scale));
		path.lineTo((float) Math.round(259 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(259 * scale),
				(float) Math.round(160 * scale));
		path.lineTo((float) Math.round(256 * scale),
				(float) Math.round(161 * scale));
		path.lineTo((float) Math.round(253 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(242 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(242 * scale),
				(float) Math.round(161 * scale));
		path.lineTo((float) Math.round(220 * scale),
				(float) Math.round(166 * scale));
		path.lineTo((float) Math.round(220 * scale),
				(float) Math.round(167 * scale));
		path.lineTo((float) Math.round(212 * scale),
				(float) Math.round(167 * scale));
		path.lineTo((float) Math.round(204 * scale),
				(float) Math.round(164 * scale));
		path.lineTo((float) Math.round(194 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(194 * scale),
				(float) Math.round(165 * scale));
		path.lineTo((float) Math.round(182 * scale),
				(float) Math.round(164 * scale));
		path.lineTo((float) Math.round(182 * scale),
				(float) Math.round(162 * scale));
		path.lineTo((float) Math.round(177 * scale),
				(float) Math.round(163 * scale));
		path.lineTo((float) Math.round(176 * scale),
				(float) Math.round(170 * scale));
		path.lineTo((float) Math.round(171 * scale),
				(float) Math.round(170 * scale));
		path.lineTo((float) Math.round(170 * scale),
				(float) Math.round(176 * scale));
		path.lineTo((float) Math.round(165 * scale),
				(float) Math.round(175 * scale));
		// moveTo lifts the pen, so this second contour is not joined to the first, and the close()
		// below applies to it alone.
		path.moveTo((float) Math.round(117 * scale),
				(float) Math.round(183 * scale));
		path.lineTo((float) Math.round(129 * scale),
				(float) Math.round(183 * scale));
		path.lineTo((float) Math.round(137 * scale),
				(float) Math.round(188 * scale));
		path.lineTo((float) Math.round(137 * scale),
				(float) Math.round(186 * scale));
		path.lineTo((float) Math.round(136 * scale),
				(float) Math.round(185 * scale));
		path.lineTo((float) Math.round(139 * scale),
				(float) Math.round(182 * scale));
		path.lineTo((float) Math.round(142 * scale),
				(float) Math.round(181 * scale));
		path.lineTo((float) Math.round(144 * scale),
				(float) Math.round(180 * scale));
		path.lineTo((float) Math.round(144 * scale),
				(float) Math.round(178 * scale));
		path.lineTo((float) Math.round(139 * scale),
				(float) Math.round(178 * scale));
		path.lineTo((float) Math.round(139 * scale),
				(float) Math.round(179 * scale));
		path.lineTo((float) Math.round(130 * scale),
				(float) Math.round(179 * scale));
		path.lineTo((float) Math.round(130 * scale),
				(float) Math.round(180 * scale));
		path.lineTo((float) Math.round(122 * scale),
				(float) Math.round(181 * scale));
		path.lineTo((float) Math.round(122 * scale),
				(float) Math.round(179 * scale));
		path.lineTo((float) Math.round(119 * scale),
				(float) Math.round(182 * scale));
		path.lineTo((float) Math.round(117 * scale),
				(float) Math.round(183 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines a region spanning x 391..478 and y 370..422. Its west end (393, 399) lies one unit
	 * from buildCountryPath14's (392, 398). Its south side, from (391, 405) to (476, 421), follows
	 * buildCountryPath10. Its east side, from (476, 421) up to (477, 377), follows
	 * buildCountryPath13.
	 */
	public static android.graphics.Path buildCountryPath11(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(393 * scale),
				(float) Math.round(399 * scale));
		path.lineTo((float) Math.round(391 * scale),
				(float) Math.round(405 * scale));
		path.lineTo((float) Math.round(397 * scale),
				(float) Math.round(409 * scale));
		path.lineTo((float) Math.round(407 * scale),
				(float) Math.round(411 * scale));
		path.lineTo((float) Math.round(413 * scale),
				(float) Math.round(422 * scale));
		path.lineTo((float) Math.round(476 * scale),
				(float) Math.round(421 * scale));
		path.lineTo((float) Math.round(475 * scale),
				(float) Math.round(412 * scale));
		path.lineTo((float) Math.round(472 * scale),
				(float) Math.round(411 * scale));
		path.lineTo((float) Math.round(473 * scale),
				(float) Math.round(407 * scale));
		path.lineTo((float) Math.round(477 * scale),
				(float) Math.round(406 * scale));
		path.lineTo((float) Math.round(477 * scale),
				(float) Math.round(403 * scale));
		path.lineTo((float) Math.round(473 * scale),
				(float) Math.round(399 * scale));
		path.lineTo((float) Math.round(473 * scale),
				(float) Math.round(391 * scale));
		path.lineTo((float) Math.round(475 * scale),
				(float) Math.round(390 * scale));
		path.lineTo((float) Math.round(475 * scale),
				(float) Math.round(394 * scale));
		path.lineTo((float) Math.round(478 * scale),
				(float) Math.round(394 * scale));
		// (477, 377) is exactly the first vertex of buildCountryPath13's second contour, so that
		// patch touches this region at this point.
		path.lineTo((float) Math.round(477 * scale),
				(float) Math.round(377 * scale));
		path.lineTo((float) Math.round(469 * scale),
				(float) Math.round(370 * scale));
		// (442, 400) to (400, 400) forms the northern side back toward the start, passing (416,
		// 401), (412, 405) and (402, 404).
		path.lineTo((float) Math.round(442 * scale),
				(float) Math.round(400 * scale));
		path.lineTo((float) Math.round(416 * scale),
				(float) Math.round(401 * scale));
		path.lineTo((float) Math.round(412 * scale),
				(float) Math.round(405 * scale));
		path.lineTo((float) Math.round(402 * scale),
				(float) Math.round(404 * scale));
		path.lineTo((float) Math.round(400 * scale),
				(float) Math.round(400 * scale));
		path.lineTo((float) Math.round(393 * scale),
				(float) Math.round(399 * scale));
		path.close();
		return path;
	}

	/**
	 * Outlines a region spanning x 238..426 and y 498..601. It reaches further down (y = 601) than
	 * any other country outline in this class. Its upper side, from (426, 537) via (409, 498) and
	 * (355, 511) to (296, 552), borders buildCountryPath13 and buildCountryPath10.
	 */
	public static android.graphics.Path buildCountryPath12(double scale) {
		android.graphics.Path path = new android.graphics.Path();
		path.moveTo((float) Math.round(240 * scale),
				(float) Math.round(543 * scale));
		path.lineTo((float) Math.round(238 * scale),
				(float) Math.round(552 * scale));
		path.lineTo((float) Math.round(246 * scale),
				(float) Math.round(582 * scale));
		path.lineTo((float) Math.round(244 * scale),
				(float) Math.round(589 * scale));
		path.lineTo((float) Math.round(244 * scale),
				(float) Math.round(592 * scale));
		path.lineTo((float) Math.round(249 * scale),
				(float) Math.round(601 * scale));
		path.lineTo((float) Math.round(286 * scale),
				(float) Math.round(596 * scale));
		path.lineTo((float) Math.round(292 * scale),
				(float) Math.round(591 * scale));
		path.lineTo((float) Math.round(302 * scale),
				(float) Math.round(594 * scale));
		path.lineTo((float) Math.round(313 * scale),
				(float) Math.round(594 * scale));
		path.lineTo((float) Math.round(321 * scale),
				(float) Math.round(591 * scale));
		path.lineTo((float) Math.round(331 * scale),
				(float) Math.round(582 * scale));
		path.lineTo((float) Math.round(347 * scale),
				(float) Math.round(581 * scale));
		path.lineTo((float) Math.round(360 * scale),
				(float) Math.round(571 * scale));
		path.lineTo((float) Math.round(410 * scale),
				(float) Math.round(556 * scale));
		path.lineTo((float) Math.round(413 * scale),
				(float) Math.round(554 * scale));
		path.lineTo((float) Math.round(415 * scale),
				(float) Math.round(542 * scale));
		path.lineTo((float) Math.round(426 * scale),
				(float) Math.round(537 * scale));
		// (409, 498) and the preceding (426, 537) are the exact points buildCountryPath13 uses for
		// their shared edge.
		path.lineTo((float) Math.round(409 * scale),
				(float) Math.round(498 * scale));
		path.lineTo((float) Math.round(387 * scale),
				(float) Math.round(503 * scale));
		path.lineTo((float) Math.round(367 * scale),
				(float) Math.round(507 * scale));
		path.lineTo((float) Math.round(355 * scale),
				(float) Math.round(511 * scale));
		// (299, 564), (296, 565) and (296, 552) repeat buildCountryPath10's points exactly, so the
		// border matches at any scale.
		path.lineTo((float) Math.round(299 * scale),
				(float) Math.round(564 * scale));
		path.lineTo((float) Math.round(296 * scale),
				(float) Math.round(565 * scale));
		path.lineTo((float) Math.round(296 * scale),
				(float) Math.round(552 * scale));
		path.lineTo((float) Math.round(260 * scale),
				(float) Math.round(530 * scale));
		path.lineTo((float) Math.round(255 * scale),
				(float) Math.round(530 * scale));
		path.lineTo((float) Math.round(252 * scale),
				(float) Math.round(525 * scale));
		path.lineTo((float) Math.round(249 * scale),
				(float) Math.round(526 * scale));
		path.lineTo((float) Math.round(247 * scale),
				(float) Math.round(529 * scale));
		path.lineTo((float) Math.round(246 * scale),
				(float) Math.round(537 * scale));
		path.lineTo((float) Math.round(245 * scale),
				(float) Math.round(539 * scale));
		// Returns to (240, 543), one unit from buildCountryPath10's south-most tip (239, 543).
		path.lineTo((float) Math.round(240 * scale),
				(float) Math.round(543 * scale));
		path.close();
		return path;
	}

	// ---- Paint helpers ----
	public static android.graphics.Paint createPaint1(int mapId) {
		// createPaint1 to createPaint17 are identical apart from the colour number passed to
		// lookupColor. Each call returns a new Paint, so a caller may change one without affecting
		// the others.
		android.graphics.Paint p = new android.graphics.Paint();
		// Color.parseColor reads the #RRGGBB string as a fully opaque colour. With mapId 100 or
		// lower the colour comes from the number 1. Above 100 it comes from mapId alone, so
		// createPaint1(105) returns the same colour as createPaint5(0).
		p.setColor(Color.parseColor(lookupColor(1, mapId)));
		// The stroke width is 2 pixels and is not multiplied by the path scale, so outline
		// thickness stays fixed while shapes grow or shrink. The stroke is centred on the path, so
		// with FILL_AND_STROKE one pixel of it lies outside the outline.
		p.setStrokeWidth(2f);
		// Anti-aliasing smooths the stair-steps along diagonal edges whose vertices were rounded
		// to whole pixels.
		p.setAntiAlias(true);
		p.setDither(true);
		// Caps apply only to open contour ends. Closed outlines use the ROUND join set next at
		// every corner, including the one close() makes.
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		// FILL_AND_STROKE paints the interior and the 2-pixel border in one colour in a single
		// draw. Where two regions' outlines touch, the region drawn later covers one pixel of its
		// neighbour.
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Same settings as createPaint1 with colour number 2. createPaint2(102) and createPaint2(7)
	 * give the same colour, because case 102 returns the same string as case 2.
	 */
	public static android.graphics.Paint createPaint2(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(2, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 3. On a map above 100 the number is ignored: createPaint3(117) gives the
	 * colour that createPaint17 gives on maps up to 100.
	 */
	public static android.graphics.Paint createPaint3(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(3, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 4. createPaint4(150) falls through to the fallback #54514C, because 150 is
	 * above 100 and has no case of its own.
	 */
	public static android.graphics.Paint createPaint4(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(4, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 5. Negative and zero map ids take the colour-number branch, so
	 * createPaint5(-3) gives the same colour as createPaint5(1).
	 */
	public static android.graphics.Paint createPaint5(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(5, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 6. mapId 100 still uses the colour number, while createPaint6(101) switches to
	 * the map-id table and gives the colour of number 1.
	 */
	public static android.graphics.Paint createPaint6(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(6, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 7. Across map ids 101..117 this paint takes 17 different colours, one per map
	 * id, the same as createPaint1 on those maps.
	 */
	public static android.graphics.Paint createPaint7(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(7, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 8. Each call reparses the colour string and allocates a new Paint, so calling
	 * it per frame repeats that work each time.
	 */
	public static android.graphics.Paint createPaint8(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(8, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 9. createPaint9(112) gives the colour of number 12, since 112 - 100 = 12.
	 */
	public static android.graphics.Paint createPaint9(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(9, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 10. For mapId 110 every numbered paint, not only this one, returns the colour
	 * of number 10.
	 */
	public static android.graphics.Paint createPaint10(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(10, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 11. On maps up to 100 no two numbered paints share a colour, because the 17
	 * strings in the colour-number table are all different.
	 */
	public static android.graphics.Paint createPaint11(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(11, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 12. createPaint12(118) and createPaint12(1000) both give #54514C, like every
	 * numbered paint on those maps.
	 */
	public static android.graphics.Paint createPaint12(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(12, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 13. The map id only selects colour, so the stroke width, style and joins are
	 * the same on every map.
	 */
	public static android.graphics.Paint createPaint13(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(13, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 14. createPaint14(114) gives the same colour as createPaint14(14), because
	 * case 114 mirrors case 14.
	 */
	public static android.graphics.Paint createPaint14(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(14, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 15. createPaint15(101) gives the colour of number 1, not 15, since maps above
	 * 100 ignore the colour number.
	 */
	public static android.graphics.Paint createPaint15(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(15, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 16. createPaint16(Integer.MAX_VALUE) falls to the map-id table's default,
	 * #54514C.
	 */
	public static android.graphics.Paint createPaint16(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(16, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Colour number 17, the last entry in the colour-number table. createPaint17(50) gives the
	 * same string as case 117 of the map-id table.
	 */
	public static android.graphics.Paint createPaint17(int mapId) {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor(lookupColor(17, mapId)));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Same stroke settings as the numbered paints but with one fixed colour, so it takes no map id
	 * and gives the same colour on every map.
	 */
	public static android.graphics.Paint createSandPaint() {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor("#D7C8A9"));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		return p;
	}

	/**
	 * Builds the outline-only paint, 2 pixels wide in #000000. Drawn over a path already filled
	 * with a numbered paint, it covers that paint's one-pixel rim and the pixel inside it with its
	 * own colour.
	 */
	public static android.graphics.Paint createStrokePaint() {
		android.graphics.Paint p = new android.graphics.Paint();
		p.setColor(Color.parseColor("#000000"));
		p.setStrokeWidth(2f);
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		// STROKE instead of FILL_AND_STROKE is the only setting, besides colour, that differs from
		// the other paints. The interior of the path is left untouched.
		p.setStyle(Paint.Style.STROKE);
		return p;
	}

	// ---- Color lookup table ----
	private static String lookupColor(int colorNumber, int mapId) {
		// The test is inclusive: mapId 100 still selects by colour number, and only 101 and above
		// use the map-id table. Zero and negative ids also take this first branch.
		if (mapId <= 100) {
			// Each colour number from 1 to 17 returns a different string, so on these maps every
			// numbered paint has its own colour.
			switch (colorNumber) {
			case 1:
				return "#D0AC58";
			case 2:
				return "#C2DDB4";
			case 3:
				return "#98BB43";
			case 4:
				return "#DA5B9A";
			case 5:
				return "#40C29F";
			case 6:
				return "#B72424";
			case 7:
				return "#B98465";
			case 8:
				return "#C5BB7E";
			case 9:
				return "#8349CC";
			case 10:
				return "#2D8512";
			case 11:
				return "#85325F";
			case 12:
				return "#49C533";
			case 13:
				return "#EBEA5D";
			case 14:
				return "#EF614F";
			case 15:
				return "#01139E";
			case 16:
				return "#DA1010";
			case 17:
				return "#FFF715";
			// Any colour number outside 1..17, such as 0 or 18, falls back to #54514C.
			default:
				return "#54514C";
			}
		} else {
			// Above 100 the color is chosen by mapId alone.
			switch (mapId) {
			// Case 100 + n returns the same string as case n above. For example, lookupColor(9,
			// 112) returns "#49C533", the string that colour number 12 gets on maps up to 100.
			case 101:
				return "#D0AC58";
			case 102:
				return "#C2DDB4";
			case 103:
				return "#98BB43";
			case 104:
				return "#DA5B9A";
			case 105:
				return "#40C29F";
			case 106:
				return "#B72424";
			case 107:
				return "#B98465";
			case 108:
				return "#C5BB7E";
			case 109:
				return "#8349CC";
			case 110:
				return "#2D8512";
			case 111:
				return "#85325F";
			case 112:
				return "#49C533";
			case 113:
				return "#EBEA5D";
			case 114:
				return "#EF614F";
			case 115:
				return "#01139E";
			case 116:
				return "#DA1010";
			case 117:
				return "#FFF715";
			// Map id 118 and above fall back to #54514C for every colour number, so all numbered
			// paints on such maps share one colour.
			default:
				return "#54514C";
			}
		}
	}
}
