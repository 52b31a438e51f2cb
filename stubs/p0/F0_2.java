package p0; public class F0_2 {}
