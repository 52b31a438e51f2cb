package p0; public class d3_2 {}
