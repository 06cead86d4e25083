package app.layout

import placement.PlaceableCoordinateBlock
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import rounding.FloatRounding

/** Measures content at [size] (taken as dp) scaled by [contentScale] into the max constraints. */
class ContentScaleMeasurePolicy(val density: Density, val contentScale: ContentScale, val size: Size) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> { override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult { val s = Size(with(density) { Dp(size.width).toPx() }, with(density) { Dp(size.height).toPx() }); val f = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat()); val sc = contentScale.computeScaleFactor(s, f); val w = FloatRounding.roundToInt(sc.scaleX * s.width); val h = FloatRounding.roundToInt(sc.scaleY * s.height); val p = measurable.measure(constraints.copy(maxWidth = w, maxHeight = h)); return scope.layout(p.width, p.height, placementBlock = PlaceableCoordinateBlock(p, 2)); } }
