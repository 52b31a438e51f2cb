package o0; public class o_2 {}
