/*
 * Shape kinds for annotation, with line and parabola variants that differ only by an arrowhead at
 * the start, the end or both.
 */
package com.lanvilio.ylannotate.entity;

public enum ShapeTypeEntity {
    Unknown,
    Line,
    LineEndArrow,
    LineStartEndArrow,
    Parabola,
    Circle,
    Parallelogram,
    Square,
    Rectangle,
    Triangle,
    Pentagram,
    Cloud,
    Heart,
    Polyline,
    Polygon,
    Curve,
    Trapezoid,
    Diamond,
    IsoscelesTriangle,
    EquilateralTriangle,
    Pentagon,
    LineStartArrow,
    ParabolaStartArrow,
    ParabolaEndArrow,
    ParabolaStartEndArrow,
    Quadrilateral,
}
