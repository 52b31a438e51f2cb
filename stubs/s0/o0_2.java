package s0; public class o0_2 {}
