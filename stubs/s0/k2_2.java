package s0; public class k2_2 {}
