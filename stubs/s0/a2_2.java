package s0; public class a2_2 {}
